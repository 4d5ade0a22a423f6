/*
 * A fixed Windows 7 screen that explains Error 797 as a modem that is no longer available. It
 * sends the user back to PAIR_1, so setup is repeated from pairing onward.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win7ReinstallModemStep extends InstructionStep {
    public static final Screen INSTANCE = new Win7ReinstallModemStep();

    public Win7ReinstallModemStep() {
        super("Connect", "6b. Reinstall modem", "\"Error 797\" means that the modem that this connection was associated with is no longer available. Please go through the initial setup procedure one more time to fix the issue. To start, click \"Close\" and tap \"Next\" below.", "instr/win7/win7_connect_6b.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_7_PAIR_1;
    }
}
