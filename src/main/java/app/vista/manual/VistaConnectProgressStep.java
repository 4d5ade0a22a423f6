/*
 * Guide screen where the user watches the computer's progress window and reports the outcome. The
 * first label, "Error", is served by skipStep and the second, "Next", by nextStep, and each of
 * these just returns the page constant to show next.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class VistaConnectProgressStep extends InstructionStepWithSkip
{
    public static final Screen instance = new VistaConnectProgressStep();
    public VistaConnectProgressStep()
    {
        super("Connect",
                "5. Connect",
                "A window displaying the connection progress will show up briefly. If Windows" +
                        " tells you that it successfully connected, tap \"Next\" below (you are" +
                        " now online). If it instead says that it failed to connect, tap \"Error\"" +
                        " below.",
                "Error",
                "Next",
                "instr/winv/winv_connect_5.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_6;
    }

    @Override
    protected GuidePage nextStep()
    {
        // A successful dial ends on the manage page, the same one ScriptConnectProgressStep
        // returns on success.
        return GuidePage.INSTR_WIN_VISTA_MANAGE;
    }
}
