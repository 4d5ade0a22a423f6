/*
 * Guide screen for the shortcut-based connect path where the user watches the progress window. A
 * window that simply closes means success, while any error window sends the user to "Error" and on
 * to the pages that identify the error.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptConnectProgressStep extends InstructionStepWithSkip
{
    public static final Screen instance = new ScriptConnectProgressStep();
    public ScriptConnectProgressStep()
    {
        super("Connect",
                "4. Connect",
                "A window displaying the connection progress will show up. If it just goes away" +
                        " after a while, tap \"Next\" below (you are now online). If instead of" +
                        " the progress window you get an error or if it is replaced by an error" +
                        " window, tap \"Error\" below.",
                "Error",
                "Next",
                "instr/winv/winv_connect_script_2.png");
    }

    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_3;
    }

    @Override
    protected GuidePage nextStep()
    {
        // Success ends on the manage page, as in VistaConnectProgressStep.
        return GuidePage.INSTR_WIN_VISTA_MANAGE;
    }
}
