/*
 * Step 3b starts the Fix detour by having the user reopen, or switch back to, the Mac's Bluetooth
 * preferences. Its steps a to c repeat the first pairing screen.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenBluetoothSettingsPppStep extends InstructionStep {

    public static final Screen INSTANCE = new OpenBluetoothSettingsPppStep();

    public OpenBluetoothSettingsPppStep() {
        super("2. Setup PPP",
                "3b. Open Bluetooth settings",
                "If the Bluetooth settings are still open, switch back to that window, otherwise:\n" +
                        "a. Click on the apple icon in the top left corner of the screen\n" +
                        "b. Click on \"System Preferences...\" in the pop-up menu\n" +
                        "c. Click on \"Bluetooth\" in the \"System Preferences\" window",
                "instr/mac_siel/mac_siel_pair_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Leads to PPP_3C, where the user looks for the device in the Devices list.
        return GuidePage.INSTR_MAC_YOMA_PPP_3C;
    }
}
