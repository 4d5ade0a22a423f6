/*
 * A fixed Windows 7 screen where the user unchecks the name/password and phone number prompts.
 * Afterwards the guide returns to CONNECT_4, the same page that the Next path of step 3 reaches.
 */
package instructions.win7.connection;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win7DisablePromptsStep extends InstructionStep {
    public static final Screen INSTANCE = new Win7DisablePromptsStep();

    public Win7DisablePromptsStep() {
        super("Connect", "3c. Disable prompts", "a. Click on the \"Options\" tab\nb. Click the boxes as needed to uncheck \"Prompt for name and password, certificate, etc.\" and \"Prompt for phone number\"\nc. Click \"OK\"", "instr/win7/win7_connect_3c.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_7_CONNECT_4;
    }
}
