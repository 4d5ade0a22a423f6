/*
 * Opens the Windows XP Serial Port section by telling the user how to reach Bluetooth Devices
 * through the Control Panel. Unlike the other steps it uses a JPEG image.
 */
package app.instructions;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WinXpViewDevicesStep extends InstructionStep {
    public static final Screen INSTANCE = new WinXpViewDevicesStep();

    public WinXpViewDevicesStep() {
        super("2. Connect Serial Port", "1. View Bluetooth devices",
                "a. Click on the start button.\n" +
                "b. Click on \"Control Panel\" in the start menu\n" +
                "c. Click on \"Switch to Classic View\" if needed (you can switch back to category view with the same button later, if you prefer)\n" +
                "d. Double-click on \"Bluetooth Devices\"\n",
                "instr/winxp/winxp_pair_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // WinXpPickSerialServiceStep.nextStep also returns this page.
        return GuidePage.INSTR_WIN_XP_PORT_2;
    }
}
