/*
 * Guide screen for the username and password prompt the computer may show when dialing. "Hide"
 * opens a side branch that turns the prompts off, and "Next" goes straight to the connect step.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class VistaCredentialsStep extends InstructionStepWithSkip
{
    public static final Screen instance = new VistaCredentialsStep();
    public VistaCredentialsStep()
    {
        super("Connect",
                "4. Fill in username and password",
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
        // The side branch ends at VistaDisablePromptsStep, which also returns CONNECT_5, so both
        // choices meet again on the same page.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_4B;
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_5;
    }
}
