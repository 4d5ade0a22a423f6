/*
 * Guide screen in the prompt branch of the shortcut path that has the user click Properties, then
 * moves on to CONNECT_SCRIPT_1D. It uses the same text and image as VistaOpenPropertiesStep.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ScriptPropertiesStep extends InstructionStep
{
    public static final Screen instance = new ScriptPropertiesStep();
    public ScriptPropertiesStep()
    {
        super("Connect",
                "3b. Open connection properties",
                "Click \"Properties\"\n",
                "instr/winv/winv_connect_4b.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_1D;
    }
}
