package app.rentenor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

/**
 * Tells the user to save the connection anyway after the expected failure, which comes from the
 * service being stopped on "Next" in modem selection.
 */
public class FinishConnectionSetupStep extends InstructionStep {
    public static final Screen INSTANCE = new FinishConnectionSetupStep();

    public FinishConnectionSetupStep() {
        super("4. Create Connection", "4. Finish connection setup", "Next, Windows will try to get you online, which should fail with an error since I turned off the tethering service temporarily so you can see how to establish the connection yourself rather than being distracted with already being online now. ;)\nClick \"Set up the connection anyway\".",
                "instr/win10/win10_dial_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Continues to closing the setup, which starts the service again.
        return GuidePage.INSTR_WIN_10_DIAL_5;
    }
}
