/*
 * A two-button Windows 7 step that explains Error 633 and lets the user retry. The first label,
 * Retry, maps to skipStep and to onSkip: the phone's Bluetooth is enabled, ModemService is started
 * and the guide returns to CONNECT_4 for another dial. The second label, Next, maps to nextStep
 * and CONNECT_5C.
 */
package instructions.win7.connection;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class Win7CheckConnectivityStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win7CheckConnectivityStep();

    public Win7CheckConnectivityStep() {
        super("Connect", "5b. Check for connectivity", "\"Error 633\" means that Windows cannot connect to the SecureTether app. This happens if Bluetooth is off on one of the devices or your devices are out of range (e.g. in different rooms) or the tethering service is not running. If this might be the case, fix the problem, click \"Redial\" and tap \"Retry\" below. If that wasn't the problem, tap \"Next\" below.", "Retry", "Next", "instr/win7/win7_connect_5b.png");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_5C;
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_4;
    }

    @Override
    protected void onSkip(Context context) {
        // This clears two of the causes listed in the text, Bluetooth being off on the phone and
        // the service not running, before the user redials.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
