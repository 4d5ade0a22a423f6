/*
 * Dial-up step 6 picks the dial-up modem option in the wizard and continues to step 7. It is the
 * first dial-up step whose Next starts the modem service, and steps 8 through 10 repeat that
 * start.
 */
package winxp.dialup;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class WinXpSelectDialUp
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpSelectDialUp();
    
    public WinXpSelectDialUp()
    {
        super(
            "4. Create Connection",
            "6. Select dial-up",
            
            "a. Click the circle as needed to select \"Connect using a" +
            " dial-up modem\"\n" +
            "b. Click \"Next\"",
            
            "instr/winxp/winxp_dial_6.png"
        );
    }

    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_7;
    }
    
    /**
     * Turns Bluetooth on and starts the modem service on Next, so the phone's modem can answer
     * once Windows uses it.
     */
    @Override
    protected void onNext(Context ctx, Session session)
    {
        // Bluetooth is enabled before the service is started, the order kept in every step that
        // does this, and only the context is used.
        BluetoothAdapter
            .getDefaultAdapter()
            .enable();
        
        ModemService.start(ctx);
    }
}
