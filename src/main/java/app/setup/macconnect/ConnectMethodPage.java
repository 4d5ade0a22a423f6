package app.setup.macconnect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * Step 1 of the connect flow. "Icon" leads to the desktop-script path and "Next" leads to the
 * manual Terminal path.
 */
public class ConnectMethodPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ConnectMethodPage();

    public ConnectMethodPage() {
        super("Connect",
                "1. Choose connect method",
                "If you have created a script icon for the connection on your desktop, tap \"Icon\" below. Otherwise, tap \"Next\" below and you'll have the opportunity to do so later.",
                "Icon",
                "Next",
                "instr/mac_yoma/mac_yoma_connect_1.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_SCRIPT_1;
    }

    /**
     * Bluetooth and the modem service are brought up when "Icon" is tapped, so the Mac can reach
     * the serial port by the time the user runs pppd.
     */
    @Override
    protected void onSkip(Context ctx) {
        // This uses the platform default adapter directly, not BluetoothController as the sibling
        // pages do.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(ctx);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_2;
    }
}
