/*
 * A fixed Windows 7 screen that checks for Error 797. Its single onward action, labelled 797, goes
 * to CONNECT_6B, and other errors are left to the support route the text describes.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win7IdentifyError797Step extends InstructionStep {
    public static final Screen INSTANCE = new Win7IdentifyError797Step();

    public Win7IdentifyError797Step() {
        super("Connect", "6. Identify error", "If it shows \"Error 797\" to the bottom right of the yellow triangle, tap \"797\" below. Otherwise, tap \"Help!\" below to contact me for support (please include your error number).", "797", "instr/win7/win7_connect_6.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_7_CONNECT_6B;
    }
}
