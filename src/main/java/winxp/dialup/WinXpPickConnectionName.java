/*
 * Dial-up step 8 asks for the connection's Windows name, which is the name the user later looks
 * for under "Dial-up" in connect step 3. It then continues to step 9.
 */
package winxp.dialup;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class WinXpPickConnectionName
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpPickConnectionName();
    
    public WinXpPickConnectionName()
    {
        super(
            "4. Create Connection",
            "8. Pick connection name",
            
            "a. Click the edit box and choose a name for the connection" +
            " (what the connection will be called in Windows)\n" +
            "b. Click \"Next\"",
            
            "instr/winxp/winxp_dial_8.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_9;
    }
    
    /**
     * Turns Bluetooth on and starts the service again on Next, in case either stopped while the
     * user was in the wizard.
     */
    @Override
    protected void onNext(Context ctx, Session session)
    {
        // As in steps 6, 9 and 10, Next re-runs the Bluetooth enable and the service start, and
        // the session argument is unused. Repeating the start at each of these steps means any one
        // of them can bring the service back up.
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(ctx);
    }
}
