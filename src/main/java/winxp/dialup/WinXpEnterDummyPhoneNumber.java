/*
 * Dial-up step 9 has the user type "1" as the phone number, which the text says does not matter,
 * and then goes to step 10 through DIAL_A.
 */
package winxp.dialup;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class WinXpEnterDummyPhoneNumber
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpEnterDummyPhoneNumber();
    
    public WinXpEnterDummyPhoneNumber()
    {
        super(
            "4. Create Connection",
            "9. Enter dummy phone number",
            
            "a. Click the edit box and enter \"1\" (without quotes) as" +
            " the phone number (doesn't matter)\n" +
            "b. Click \"Next\"",
            
            "instr/winxp/winxp_dial_9.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_A;
    }
    
    /**
     * Turns Bluetooth on and starts the modem service again on Next, in case either stopped while
     * the user was in the wizard.
     */
    @Override
    protected void onNext(Context ctx, Session session)
    {
        // The session parameter is unused, and the context alone starts the service. Enabling
        // Bluetooth first matches the order used in every other step here that starts the service.
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(ctx);
    }
}
