/*
 * Screen 3 of the manual route, which handles the optional username and password prompt. Hide
 * opens the properties page, which leads on to the options page where the prompts are turned off.
 * Next goes straight to the result page. Both paths meet there, because the options page also
 * routes to it.
 */
package manualconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ManualFillCredentialsStep extends InstructionStepWithSkip {

    public static final Screen instance = new ManualFillCredentialsStep();

    public ManualFillCredentialsStep() {
        super("Connect",
                "3. Fill in username and password",
                "You may be asked to provide a username and password. If you would like to prevent " +
                        "this in the future, tap \"Hide\" below. To keep the window, click " +
                        "\"Dial\" and tap \"Next\" below. If the window did not show up, tap " +
                        "\"Next\" below.",
                "Hide",
                "Next",
                "instr/win8/win8_connect_3.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_3B;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_4;
    }
}
