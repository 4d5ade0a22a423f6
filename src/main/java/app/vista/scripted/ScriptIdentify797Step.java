/*
 * Asks whether the error is 797. It passes the single label "797", which leads to
 * CONNECT_SCRIPT_5B.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ScriptIdentify797Step extends InstructionStep
{
    public static final Screen instance = new ScriptIdentify797Step();
    public ScriptIdentify797Step()
    {
        super("Connect",
                "7. Identify error",
                "If it shows \"Remote Access error 797\", tap \"797\" below. Otherwise, tap" +
                " \"Help!\" below to contact me for support (please include your error" +
                " number).",
                "797",
                "instr/winv/winv_connect_script_5.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // The one onward page, because this step has no second choice of its own.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_5B;
    }
}
