/*
 * Screen 3c of the manual route and the end of the Hide branch. After the user unchecks the
 * prompts in the connection options, getNextAction rejoins the main path at the connect result
 * page. The Next branch of the credentials screen lands on that page too.
 */
package manualconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManualDisablePromptsStep extends InstructionStep {

    public static final Screen instance = new ManualDisablePromptsStep();

    public ManualDisablePromptsStep() {
        super("Connect", "3c. Disable prompts",
                "a. Click on the \"Options\" tab\n" +
                        "b. Click the boxes as needed to uncheck \"Prompt for name and password, " +
                        "certificate, etc.\" and \"Prompt for phone number\"\n" +
                        "c. Click \"OK\"",
                "instr/win8/win8_connect_3c.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CONNECT_4;
    }
}
