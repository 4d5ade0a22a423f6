/*
 * Guide screen in the prompt-disabling branch that has the user click Properties in the connection
 * window, then moves on to CONNECT_4C.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class VistaOpenPropertiesStep extends InstructionStep
{
    public static final Screen instance = new VistaOpenPropertiesStep();
    public VistaOpenPropertiesStep()
    {
        super("Connect",
                "4b. Open connection properties",
                "Click \"Properties\"\n",
                "instr/winv/winv_connect_4b.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_4C;
    }
}
