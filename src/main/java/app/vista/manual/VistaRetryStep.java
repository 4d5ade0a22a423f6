/*
 * Shown when the manual dial fails. The computer reports no error details for this way of
 * connecting, so the user cancels and moves to a different connect method.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class VistaRetryStep extends InstructionStep
{
    public static final Screen instance = new VistaRetryStep();
    public VistaRetryStep()
    {
        super("Connect",
                "6. Retry connection",
                "Unfortunately, with this way of connecting, Windows does not give us any" +
                        " information on the error. So we have to retry the connection using a" +
                        " different method. Sorry. Click \"Cancel\" and tap \"Next\" below to do" +
                        " that.",
                "instr/winv/winv_connect_6.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // The only way on, because this step has no second label.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_7;
    }
}
