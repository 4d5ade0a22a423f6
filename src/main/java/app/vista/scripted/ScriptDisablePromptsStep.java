/*
 * Matches VistaDisablePromptsStep in text and image, telling the user to untick the login and
 * phone-number prompts. Here it closes the prompt branch of the shortcut path.
 */
package app.vista.scripted;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class ScriptDisablePromptsStep extends InstructionStep
{
    public static final Screen instance = new ScriptDisablePromptsStep();
    public ScriptDisablePromptsStep()
    {
        super("Connect",
                "3c. Disable prompts",
                "a. Click on the \"Options\" tab\n" +
                        "b. Click the boxes as needed to uncheck \"Prompt for name and password" +
                        ", certificate, etc.\" and \"Prompt for phone number\"\n" +
                        "c. Click \"OK\"",
                "instr/winv/winv_connect_4c.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Rejoins the page that the "Next" button of ScriptCredentialsStep goes to.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_2;
    }
}
