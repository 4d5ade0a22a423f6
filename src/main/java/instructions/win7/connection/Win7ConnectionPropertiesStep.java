/*
 * Step 3b of the Windows 7 connect sequence: a fixed screen that has the user open the
 * connection's properties and then continues to CONNECT_3C.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win7ConnectionPropertiesStep extends InstructionStep {
    public static final Screen INSTANCE = new Win7ConnectionPropertiesStep();

    public Win7ConnectionPropertiesStep() {
        super("Connect", "3b. Open connection properties", "Click \"Properties\"\n", "instr/win7/win7_connect_3b.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_7_CONNECT_3C;
    }
}
