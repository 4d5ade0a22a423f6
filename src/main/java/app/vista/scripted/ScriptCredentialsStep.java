/*
 * Handles the username and password prompt on the shortcut path. It has the same text and image as
 * VistaCredentialsStep, but it is numbered 3 and points at CONNECT_SCRIPT pages.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptCredentialsStep extends InstructionStepWithSkip
{
    public static final Screen instance = new ScriptCredentialsStep();
    public ScriptCredentialsStep()
    {
        super("Connect",
                "3. Fill in username and password",
                "You may be asked to provide a username and password. If you would like to" +
                        " prevent this in the future, tap \"Hide\" below. To keep the window," +
                        " click \"Dial\" and tap \"Next\" below. If the window did not show up," +
                        " tap \"Next\" below.",
                "Hide",
                "Next",
                "instr/winv/winv_connect_4.jpg");
    }

    @Override
    protected GuidePage skipStep()
    {
        // Side branch through ScriptPropertiesStep and ScriptDisablePromptsStep. The latter
        // returns CONNECT_SCRIPT_2, the page that "Next" reaches directly.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_1C;
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_2;
    }
}
