/*
 * Tells the user to untick the name, password and phone-number prompts on the connection's options
 * tab. As a plain InstructionStep it takes no button labels and has one onward page.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class VistaDisablePromptsStep extends InstructionStep
{
    public static final Screen instance = new VistaDisablePromptsStep();
    public VistaDisablePromptsStep()
    {
        super("Connect",
                "4c. Disable prompts",
                "a. Click on the \"Options\" tab\n" +
                        "b. Click the boxes as needed to uncheck \"Prompt for name and password," +
                        " certificate, etc.\" and \"Prompt for phone number\"\n" +
                        "c. Click \"OK\"",
                "instr/winv/winv_connect_4c.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // Rejoins the flow where the "Next" button of VistaCredentialsStep goes.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_5;
    }
}
