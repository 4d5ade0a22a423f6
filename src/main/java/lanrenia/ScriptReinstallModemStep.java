/*
 * Screen 6b of the script route, which explains error 797 as a modem that Windows no longer has.
 * Next sends the user to the first pairing page to redo the initial setup. The script route's
 * pairing check uses the same target.
 */
package lanrenia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ScriptReinstallModemStep extends InstructionStep {

    public static final Screen instance = new ScriptReinstallModemStep();

    public ScriptReinstallModemStep() {
        super("Connect", "6b. Reinstall modem",
                "\"Error 797\" means that the modem that this connection was associated " +
                        "with is no longer available. Please go through the initial setup " +
                        "procedure one more time to fix the issue. To start, " +
                        "press any key (or close the window) and tap \"Next\" below.",
                "instr/win8/win8_connect_script_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_PAIR_1;
    }
}
