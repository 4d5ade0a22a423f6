/*
 * Explains error 633 as the computer failing to reach the phone, for reasons such as Bluetooth
 * being off, the devices being out of range or the service not running. "Retry" restarts the
 * connect flow after switching those on, and "Next" moves to the next check.
 */
package app.vista.scripted;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptCheckConnectivityStep extends InstructionStepWithSkip
{
    public static final Screen instance = new ScriptCheckConnectivityStep();
    public ScriptCheckConnectivityStep()
    {
        super("Connect",
                "6b. Check for connectivity",
                "\"Error 633\" means that Windows cannot connect to the SecureTether app. This" +
                        " happens if Bluetooth is off on one of the devices or your devices are" +
                        " out of range (e.g. in different rooms) or the tethering service is not" +
                        " running. If this might be the case, fix the problem, press any key (or" +
                        " close the window) and tap \"Retry\" below. If that wasn't the problem," +
                        " tap \"Next\" below.",
                "Retry",
                "Next",
                "instr/winv/winv_connect_script_4b.png");
    }

    @Override
    protected GuidePage skipStep()
    {
        // Back to CONNECT_1, the first connect page, the same one VistaMainMenu opens.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_1;
    }

    /**
     * Turns Bluetooth on and starts ModemService before leaving, which covers two of the causes
     * the text lists. enable() only begins switching the radio on and returns at once.
     */
    @Override
    protected void onSkip(Context context)
    {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_4C;
    }
}
