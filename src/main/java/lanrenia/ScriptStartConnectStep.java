/*
 * Screen 2 of the script route: the user double-clicks the connect icon, and the only way on is
 * the next script page.
 */
package lanrenia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ScriptStartConnectStep extends InstructionStep {

    public static final Screen instance = new ScriptStartConnectStep();

    public ScriptStartConnectStep() {
        super("Connect", "2. Start connect script",
                "Double-click on the connect icon.",
                "instr/win8/win8_connect_script_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_2;
    }
}
