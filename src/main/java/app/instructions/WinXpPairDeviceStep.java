/*
 * Asks the user to check on Windows XP whether the phone is already paired, offering two buttons
 * through InstructionStepWithSkip. skipStep returns INSTR_WIN_XP_PAIR_3 and nextStep returns
 * INSTR_WIN_XP_PORT_3, the two pages the guide can move to from here. onNext receives an Android
 * Context, which it passes on to ModemService.start.
 */
package app.instructions;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;
import app.instr.ui.LabelBuilder;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

public class WinXpPairDeviceStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new WinXpPairDeviceStep();

    public WinXpPairDeviceStep() {
        // The two labels before the image path are the button texts that InstructionStepWithSkip
        // shows.
        super("2. Connect Serial Port", "2. Make sure device is paired",
                "If you do not see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
                "in the \"Devices\" list, it is not currently paired with your computer. " +
                "In that case, make sure your computer's Bluetooth radio is on and tap \"Pair\" below. " +
                "Otherwise tap \"Next\" below.",
                        "Pair", "Next", "instr/winxp/winxp_pair_2.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_XP_PAIR_3;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_XP_PORT_3;
    }

    @Override
    protected void onNext(Context con) {
        // Tapping "Next" turns the Bluetooth radio on and starts ModemService, so the phone
        // side is ready for the port steps.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(con);
    }
}
