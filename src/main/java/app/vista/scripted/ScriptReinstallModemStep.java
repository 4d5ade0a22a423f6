/*
 * Explains error 797 as the modem tied to the connection no longer being there, and restarts setup
 * at the first pairing page.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ScriptReinstallModemStep extends InstructionStep
{
    public static final Screen instance = new ScriptReinstallModemStep();
    public ScriptReinstallModemStep()
    {
        super("Connect",
                "7b. Reinstall modem",
                "\"Error 797\" means that the modem that this connection was associated with is" +
                        " no longer available. Please go through the initial setup procedure one" +
                        " more time to fix the issue. To start, press any key (or close the" +
                        " window) and tap \"Next\" below.",
                "instr/winv/winv_connect_script_5.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Same restart target as ScriptRecreateConnectionStep, but with no onNext override, so
        // nothing is switched on here.
        return GuidePage.INSTR_WIN_VISTA_PAIR_1;
    }
}
