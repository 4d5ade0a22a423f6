/*
 * Screen 4 of the manual route, where the user reports whether the progress window vanished or
 * gave way to an error. The Error branch leads to the 633 check. Next ends the route at the
 * management page, as the script route's result screen also does.
 */
package manualconnect;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ManualConnectResultStep extends InstructionStepWithSkip {

    public static final Screen instance = new ManualConnectResultStep();

    public ManualConnectResultStep() {
        super("Connect",
                "4. Connect",
                "A window displaying the connection progress will show up briefly. If it just " +
                        "goes away, tap \"Next\" below (you are now online). If it is replaced by " +
                        "an error window, tap \"Error\" below.",
                "Error",
                "Next",
                "instr/win8/win8_connect_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_5;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_MANAGE;
    }
}
