/*
 * Screen 6 of the script route and the last error it identifies. Its single button, labelled 797,
 * leads to page 5B of the script route. Any other error is left to the Help! option that the text
 * names.
 */
package lanrenia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ScriptIdentify797ErrorStep extends InstructionStep {

    public static final Screen instance = new ScriptIdentify797ErrorStep();

    public ScriptIdentify797ErrorStep() {
        super("Connect", "6. Identify error",
                "If it shows \"Remote Access error 797\", tap \"797\" below. " +
                        "Otherwise, tap \"Help!\" below to contact me for support " +
                        "(please include your error number).",
                "797",
                "instr/win8/win8_connect_script_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_5B;
    }
}
