/*
 * Screen 3b of the Hide branch: the user clicks Properties, and the single way on is the options
 * page where the prompts are turned off.
 */
package manualconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManualOpenPropertiesStep extends InstructionStep {

    public static final Screen instance = new ManualOpenPropertiesStep();

    public ManualOpenPropertiesStep() {
        super("Connect", "3b. Open connection properties",
                "Click \"Properties\"\n",
                "instr/win8/win8_connect_3b.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CONNECT_3C;
    }
}
