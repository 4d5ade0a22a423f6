/*
 * Step 6b explains Windows "Error 633" and offers a retry. Tapping "Retry" runs onSkip, which
 * turns Bluetooth on and starts the modem service, and then returns to connect step 5 so the user
 * can redial while the service runs. "Next" moves on to the pairing check in step 6c.
 */
package winxp.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class WinXpCheckConnectivity
extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new WinXpCheckConnectivity();
    
    public WinXpCheckConnectivity()
    {
        super(
            "Connect",
            "6b. Check for connectivity",
            
            "\"Error 633\" means that Windows cannot connect to the" +
            " SecureTether app. This happens if Bluetooth is off on one" +
            " of the devices or your devices are out of range (e.g. in" +
            " different rooms) or the tethering service is not running." +
            " If this might be the case, fix the problem, click \"Redial\"" +
            " and tap \"Retry\" below. If that wasn't the problem, tap" +
            " \"Next\" below.",
            
            "Retry",
            "Next",
            "instr/winxp/winxp_connect_6b.png"
        );
    }
    
    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_5;
    }
    
    @Override
    protected void onSkip(Context context)
    {
        // Bluetooth is enabled first and the service started second, which covers the two
        // phone-side causes that the body text gives for error 633.
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(context);
    }
    
    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_6C;
    }
}
