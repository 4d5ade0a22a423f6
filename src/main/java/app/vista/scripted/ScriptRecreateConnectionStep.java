/*
 * Explains that the dial-up connection was deleted and sends the user back through setup from the
 * first pairing page, with Bluetooth and ModemService started on the way.
 */
package app.vista.scripted;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class ScriptRecreateConnectionStep extends InstructionStep
{
    public static final Screen instance = new ScriptRecreateConnectionStep();
    public ScriptRecreateConnectionStep()
    {
        super("Connect",
                "5b. Recreate missing connection",
                "This error means that the dial-up connection was deleted. Click \"OK\" and tap" +
                        " \"Next\" below to go through the setup-process one more time.",
                "instr/winv/winv_connect_script_3.png");
    }

    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_VISTA_PAIR_1;
    }

    /**
     * Overrides the two-argument onNext from InstructionStep. The Session is not read here, and
     * the radio and the service are started before setup begins again.
     */
    @Override
    protected void onNext(Context context, Session session)
    {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
