package app.instructions.ppp;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;

/**
 * Re-pair path: device already listed means Next (go to the removal check); missing means Pair
 * (restart full pairing).
 */
public class FindDevicePppStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new FindDevicePppStep();

    public FindDevicePppStep() {
        super("2. Setup PPP",
                "3c. Find device",
                "If you see your Android device " +
                        LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
                        " in the \"Devices\" list, tap \"Next\" below. " +
                        "If it doesn't show up within a few seconds, tap \"Pair\" below.",
                "Pair",
                "Next",
                "instr/mac_siel/mac_siel_pair_3.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // Device missing: restart from the Bluetooth check in the pairing section.
        return GuidePage.INSTR_MAC_YOMA_PAIR_2;
    }

    /**
     * Renews the 600 s discoverability and restarts the service each time "Pair" is tapped.
     */
    @Override
    protected void onSkip(Context context) {
        // Make the phone discoverable
        BluetoothController.makeDiscoverable(context, 10 * 60);

        // Make sure the modem service is running
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_PPP_3D;
    }

    /**
     * Turns the phone's Bluetooth adapter on again when "Next" is tapped, before the removal
     * steps.
     */
    @Override
    protected void onNext(Context context) {
        BluetoothController.getAdapter().enable();

        // Make sure the modem service is running
        ModemService.start(context);
    }
}
