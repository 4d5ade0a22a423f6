package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

/**
 * Step 7b. Its text tells the user that Bluetooth and the service were just ensured. That claim
 * relies on BusyErrorPage.onSkip having run before this page.
 */
public class EnsureConnectionPage extends InstructionStep {
    public static final Screen INSTANCE = new EnsureConnectionPage();

    public EnsureConnectionPage() {
        super("Connect",
                "7b. Ensure connection",
                "This error usually means that your Mac was not able to connect to your Android device's Bluetooth serial port. This can happen if either device's Bluetooth radio is off or if they are out of range (e.g. in different rooms) or if the SecureTether service is not running. If this may have been the problem (I just made sure that Bluetooth is enabled on your Android device and that the service is running), tap \"Next\" below to retry. If that wasn't the issue, tap \"Help!\" below to contact me for support.",
                "instr/mac_siel/mac_siel_connect_7b.png");
    }

    /**
     * Goes back to step 5 to retry the pppd command.
     */
    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_5;
    }
}
