/*
 * Troubleshooting screen for error 633 that asks the user to rule out Bluetooth, range and service
 * problems. "Retry" returns to the CONNECT_SCRIPT_1 page to run the script again, and on that path
 * onSkip first enables Bluetooth and starts the tethering service. "Next" moves on to the
 * CONNECT_SCRIPT_4C check without touching either.
 */
package app.syvara;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ConnectivityCheckStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ConnectivityCheckStep();

    public ConnectivityCheckStep() {
        super("Connect", "5b. Check for connectivity", "Error 633 means that Windows cannot connect to the SecureTether app. This happens if Bluetooth is off on one of the devices or your devices are out of range (e.g. in different rooms) or the tethering service is not running. If this might be the case, fix the problem, press any key (or close the window) and tap \"Retry\" below. If that wasn't the problem, tap \"Next\" below.",
                "Retry", "Next", "instr/win10/win10_connect_script_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_1;
    }
    
    @Override
    protected void onSkip(Context context) {
        // Turning on the phone's Bluetooth and service before the retry removes the phone-side
        // causes of 633 that the text lists.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
    
    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_4C;
    }
}
