/*
 * Third error check, for error 797. Its only button leads to CONNECT_SCRIPT_5B, and the text sends
 * users with any other error to "Help!", which this class does not route.
 */
package app.syvara;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class Error797Step extends InstructionStep {
    public static final Screen INSTANCE = new Error797Step();

    public Error797Step() {
        super("Connect", "6. Identify error", "If it shows \"Remote Access error 797\", tap \"797\" below. Otherwise, tap \"Help!\" below to contact me for support (please include your error number).",
                "797", "instr/win10/win10_connect_script_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_5B;
    }
}
