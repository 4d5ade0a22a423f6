/*
 * Walks the user through finding the SecureTetherSPP serial port with ls when pppd cannot find it.
 * "Fix" sends them to INSTR_MAC_YOMA_PPP_3B to re-pair the device. "Next" turns Bluetooth on,
 * starts ModemService and retries at INSTR_MAC_YOMA_CONNECT_5. This class overrides no onSkip, so
 * the services are requested only on the retry path.
 */
package app.setup.macconnect;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

public class PortNotFoundPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new PortNotFoundPage();

    public PortNotFoundPage() {
        // Lines a and b are split by newlines inside the body, and the LabelBuilder hint is
        // spliced into line b right after "SecureTetherSPP".
        super("Connect",
                "9b. Release busy resource",
                "This error means that ppp couldn't find the specified port.\n" +
                        "a. Type \"ls /dev/tty.*\" (without quotes and with only a single space after \"ls\" (which starts with a lower case L)) and press the [enter] key.\n" +
                        "b. In the list that prints, find an entry for the port assigned to your Android device that ends in SecureTetherSPP" +
                        LabelBuilder.buildLabel(" (probably \"/dev/tty.", "-SecureTetherSPP\"). ", ". ") +
                        "If no such entry exists (and you entered the \"ls\"-command correctly), tap \"Fix\" below to un-pair and re-pair your device (Mac OS seems to sometimes forget mapped serial ports). Otherwise, make sure you spelled the port correctly in the \"pppd\"-command and tap \"Next\" below to try again. If you can't get this error to go away, tap \"Help!\" below to contact me for support.",
                "Fix",
                "Next",
                "instr/mac_siel/mac_siel_connect_9b.png");
    }

    /**
     * Re-pairing goes through the PPP setup pages, since the text says Mac OS sometimes forgets
     * mapped serial ports.
     */
    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_PPP_3B;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_5;
    }

    /**
     * Services are restored when "Next" is tapped, because step 8 may have left Bluetooth
     * disabled.
     */
    @Override
    protected void onNext(Context ctx) {
        BluetoothController.getAdapter().enable();
        ModemService.start(ctx);
    }
}
