/*
 * Screen 6 of the manual route and its last error check. The 797 button leads to page 6B of the
 * manual route. Any other error is left to the Help! option that the text names.
 */
package manualconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManualIdentify797ErrorStep extends InstructionStep {

    public static final Screen instance = new ManualIdentify797ErrorStep();

    public ManualIdentify797ErrorStep() {
        super("Connect", "6. Identify error",
                "If it shows \"Error 797\" to the bottom right of the yellow triangle, tap " +
                        "\"797\" below. Otherwise, tap \"Help!\" below to contact me for support " +
                        "(please include your error number).",
                "797",
                "instr/win8/win8_connect_6.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CONNECT_6B;
    }
}
