/*
 * Explains error 623 as a misspelled connection name in the script and sends the user to CONNECT_2
 * to connect without the script. On moving on, it enables Bluetooth and starts the tethering
 * service, the same as Error623Step's onSkip, so the service is running for the manual attempt.
 */
package app.syvara;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class MissingConnectionStep extends InstructionStep {
    public static final Screen INSTANCE = new MissingConnectionStep();

    public MissingConnectionStep() {
        super("Connect", "4b. Check missing connection", "Error 623 means that Windows cannot find the connection named in the script file. Most likely, the connection name is misspelled in the script. Tap \"Next\" below to connect without using the script (and to check whether the connection still exists) and then use the \"Tools\" section of the web ui to recreate the script files, paying close attention to the spelling of the connection name.", "instr/win10/win10_connect_script_3.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // This reuses the manual-connect page that the end of connection setup also leads to,
        // rather than a script page.
        return GuidePage.INSTR_WIN_10_CONNECT_2;
    }
    
    @Override
    protected void onNext(Context context, Session session) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }
}
