/*
 * Manual-route version of the 633 explanation, which tells the user to click Redial instead of
 * pressing a key. Retry runs onSkip, which turns Bluetooth on and starts ModemService, and
 * skipStep then returns to the connect result page. Next moves on to the pairing check.
 */
package manualconnect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ManualCheckConnectivityStep extends InstructionStepWithSkip {

    public static final Screen instance = new ManualCheckConnectivityStep();

    public ManualCheckConnectivityStep() {
        super("Connect", "5b. Check for connectivity",
                "\"Error 633\" means that Windows cannot connect to the SecureTether app. This " +
                        "happens if Bluetooth is off on one of the devices or your devices are out " +
                        "of range (e.g. in different rooms) or the tethering service is not " +
                        "running. If this might be the case, fix the problem, click \"Redial\" " +
                        "and tap \"Retry\" below. If that wasn't the problem, tap \"Next\" below.",
                "Retry",
                "Next",
                "instr/win8/win8_connect_5b.png");
    }

    @Override
    protected GuidePage skipStep() {
        // Retry returns to the result page, not to the network tray, because the text has the user
        // redial from the open error window.
        return GuidePage.INSTR_WIN_8_CONNECT_4;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_5C;
    }

    @Override
    protected void onSkip(Context applicationContext) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }
}
