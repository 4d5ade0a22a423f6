/*
 * Screen 3 of the script route, where the user reports whether the progress window closed by
 * itself or stayed open with an error. The Error branch leads into error identification, and Next
 * ends the route at the management page.
 */
package lanrenia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptConnectResultStep extends InstructionStepWithSkip {

    public static final Screen instance = new ScriptConnectResultStep();

    public ScriptConnectResultStep() {
        super("Connect",
                "3. Connect",
                "A window displaying the connection progress will show up. If it just goes away " +
                        "after a while, tap \"Next\" below (you are now online). If it stays open " +
                        "and displays an error, tap \"Error\" below.",
                "Error",
                "Next",
                "instr/win8/win8_connect_script_2.png");
    }

    @Override
    protected GuidePage skipStep() {
        // Nothing is started on this branch; the error pages that need Bluetooth start it
        // themselves.
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_3;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_MANAGE;
    }
}
