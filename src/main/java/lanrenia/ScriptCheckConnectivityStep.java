/*
 * Guide screen on the script route that explains Windows error 633. Retry runs onSkip, which turns
 * Bluetooth on and starts ModemService, and then skipStep sends the user back to the first page of
 * the script route. Next leads to the pairing check. Neither route depends on any state, so each
 * button always lands on the same page.
 */
package lanrenia;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptCheckConnectivityStep extends InstructionStepWithSkip {

    /**
     * One shared screen object, built when the class is loaded.
     */
    public static final Screen instance = new ScriptCheckConnectivityStep();

    public ScriptCheckConnectivityStep() {
        super("Connect", "5b. Check for connectivity",
                "Error 633 means that Windows cannot connect to the SecureTether app. This "
                        + "happens if Bluetooth is off on one of the devices or your devices are "
                        + "out of range (e.g. in different rooms) or the tethering service is "
                        + "not running. If this might be the case, fix the problem, press any "
                        + "key (or close the window) and tap \"Retry\" below. If that wasn't "
                        + "the problem, tap \"Next\" below.",
                "Retry",
                "Next",
                "instr/win8/win8_connect_script_4.png");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_4C;
    }

    @Override
    protected void onSkip(Context applicationContext) {
        // enable() only asks Android to turn the radio on and returns before it is up; the text
        // lists Bluetooth being off as one cause of 633.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }

    @Override
    protected GuidePage skipStep() {
        // Retry restarts the whole script route from its first page rather than repeating this
        // one.
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_1;
    }
}
