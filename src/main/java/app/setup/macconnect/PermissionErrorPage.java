/*
 * Handles a pppd "Permission denied" error on the serial port. "Deny" switches the Bluetooth radio
 * off and goes to INSTR_MAC_YOMA_CONNECT_8B. "Next" continues to INSTR_MAC_YOMA_CONNECT_9 and
 * leaves the radio alone. The radio stays off until a page that calls enable is reached, such as
 * ReleaseBusyResourcePage.
 */
package app.setup.macconnect;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import bluetooth.BluetoothController;

public class PermissionErrorPage extends InstructionStepWithSkip {
    /**
     * Built once at class load.
     */
    public static final Screen INSTANCE = new PermissionErrorPage();

    public PermissionErrorPage() {
        super("Connect",
                "8. Identify error",
                "If it says \"Failed to open /dev/tty.MyPhone-SecureTetherSPP: Permission denied\" where \"/dev/tty.MyPhone-SecureTetherSPP\" is replaced with the port you wrote down during setup" +
                        LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"), ", ", ") +
                        "tap \"Deny\" below. Otherwise, tap \"Next\" below.",
                "Deny",
                "Next",
                "instr/mac_siel/mac_siel_connect_8.png");
    }

    /**
     * Together with onSkip below, this makes up the "Deny" exit: a navigation target plus a radio
     * side effect.
     */
    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_8B;
    }

    /**
     * This turns Bluetooth off when "Deny" is tapped, which drops any connection the Mac holds.
     * ReleaseBusyResourcePage describes this as already done and turns it back on.
     */
    @Override
    protected void onSkip(Context ctx) {
        BluetoothController.getAdapter().disable();
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_9;
    }
}
