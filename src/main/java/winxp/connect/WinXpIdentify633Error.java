/*
 * Step 6 sorts the dial error by its number. "633" runs onSkip, which enables Bluetooth and starts
 * the modem service, then goes to 6b, where that error is explained and a retry is offered. "Next"
 * covers every other code and goes to step 7 for the 797 check.
 */
package winxp.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class WinXpIdentify633Error
extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new WinXpIdentify633Error();
    
    public WinXpIdentify633Error()
    {
        super(
            "Connect",
            "6. Identify error",
            
            "If it shows \"Error 633\" to the bottom right of the" +
            " yellow triangle, tap \"633\" below. Otherwise, tap" +
            " \"Next\" below.",
            
            "633",
            "Next",
            "instr/winxp/winxp_connect_6.png"
        );
    }
    
    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_6B;
    }
    
    @Override
    protected void onSkip(Context context)
    {
        // This is the same start sequence as 6b's Retry. Running it on the way into 6b means the
        // service is already up while the user reads the explanation.
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(context);
    }
    
    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_7;
    }
}
