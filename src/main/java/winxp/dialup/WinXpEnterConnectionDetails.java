/*
 * Dial-up step 10 has the user enter a user name and a non-empty dummy password in the Windows
 * wizard, then moves on to step 11 to finish.
 */
package winxp.dialup;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class WinXpEnterConnectionDetails
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpEnterConnectionDetails();
    
    public WinXpEnterConnectionDetails()
    {
        super(
            "4. Create Connection",
            "10. Enter connection details",
            
            "a. Fill out connection details: Pick a user name (will be" +
            " used to save your tethering settings like traffic filters" +
            " and port forwards), password doesn't matter but can't be" +
            " empty (put \"1\" in both fields), click the boxes as needed" +
            " to check \"Use this account name ...\" and uncheck \"Make" +
            " this the default Internet connection\"\n" +
            "b. Click \"Next\"",
            
            "instr/winxp/winxp_dial_a.png"
        );
    }
    
    /**
     * The GuidePage constants after DIAL_9 are lettered: DIAL_A is step 10, DIAL_B is step 11 and
     * DIAL_C is step 12.
     */
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_B;
    }
    
    /**
     * Starts the service again on Next, like the earlier steps.
     */
    @Override
    protected void onNext(Context ctx, Session session)
    {
        // The session argument is not used, because only the context is needed to start the
        // service. Bluetooth is enabled before the service starts, the same order as in steps 6, 8
        // and 9.
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(ctx);
    }
}
