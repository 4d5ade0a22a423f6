package syvara;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * First connect step; "Icon" jumps to the script-based flow, "Next" continues with the manual
 * Terminal flow.
 */
public class ConnectMethodStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ConnectMethodStep();

    public ConnectMethodStep() {
        super("Connect",
                "1. Choose connect method",
                "If you have created a script icon for the connection on your desktop, tap \"Icon\" below. Otherwise, tap \"Next\" below and you'll have the opportunity to do so later.",
                "Icon",
                "Next",
                "instr/mac_siel/mac_siel_connect_1.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_SIEL_CONNECT_SCRIPT_1;
    }

    @Override
    protected void onSkip(Context context) {
        // Bluetooth and the modem service are brought up as soon as "Icon" is tapped, so the
        // phone is ready before the Mac tries to open the port.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_SIEL_CONNECT_2;
    }
}
