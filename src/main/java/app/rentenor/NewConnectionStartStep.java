/*
 * First dial-up setup screen, which tells the user how to reach the dial-up wizard through the
 * Control Panel search. Its only behavior is pointing the guide at the DIAL_2 page.
 */
package app.rentenor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class NewConnectionStartStep extends InstructionStep {
    public static final Screen INSTANCE = new NewConnectionStartStep();

    public NewConnectionStartStep() {
        super("4. Create Connection", "1. Start new connection setup",
                "a. Click on the search bar in the bottom left corner and type \"control\" (without quotes)\n" +
                "b. Click on \"Control Panel / Desktop app\"\n" +
                        "c. Click on search box (\"Search Control Panel\") in top right corner of window and type \"dial\" (without quotes)\n" +
                        "d. Under \"Network and Sharing Center\", click on \"Set up a dial-up connection\"",
                "instr/win10/win10_dial_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // The target is always the same, because this step offers no alternative branch.
        return GuidePage.INSTR_WIN_10_DIAL_2;
    }
}
