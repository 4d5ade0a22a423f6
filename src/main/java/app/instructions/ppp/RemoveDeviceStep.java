/*
 * Step 3e has the user remove the device from the Mac by clicking the X that appears on hover.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class RemoveDeviceStep extends InstructionStep {

    public static final Screen INSTANCE = new RemoveDeviceStep();

    public RemoveDeviceStep() {
        super("2. Setup PPP",
                "3e. Remove device",
                "Click the X that shows up to the right of your device when you move the mouse over it.",
                "instr/mac_siel/mac_siel_ppp_3e.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next leads to PPP_3F, where the removal is confirmed.
        return GuidePage.INSTR_MAC_YOMA_PPP_3F;
    }
}
