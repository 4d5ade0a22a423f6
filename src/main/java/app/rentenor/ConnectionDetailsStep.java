/*
 * Third dial-up setup screen, which shows the form-filling instructions with their screenshot and
 * then sends the guide to the DIAL_4 page. It adds no side effects, because it only overrides the
 * navigation target.
 */
package app.rentenor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ConnectionDetailsStep extends InstructionStep {
    /**
     * Shared instance, created once when the class loads.
     */
    public static final Screen INSTANCE = new ConnectionDetailsStep();

    public ConnectionDetailsStep() {
        super("4. Create Connection", "3. Enter connection details", "a. Fill out connection details: Phone number and password don't matter but can't be empty (put \"1\"), pick a user name (will be used to save your tethering settings like traffic filters and port forwards), check \"Remember this password\", and pick a connection name (what the connection will be called in Windows) and remember it\n" +
                "b. Click \"Connect\"",
                "instr/win10/win10_dial_3.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_DIAL_4;
    }
}
