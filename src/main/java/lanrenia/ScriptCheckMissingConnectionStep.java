/*
 * Guide screen for error 623 on the script route, where Windows cannot find the connection that
 * the script names. It has a single way on. Before the page changes, onNext turns Bluetooth on and
 * starts ModemService, and getNextAction then sends the user to the second page of the manual
 * route. From there the connection can be dialled by hand and checked.
 */
package lanrenia;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;
import core.Session;

public class ScriptCheckMissingConnectionStep extends InstructionStep {

    /**
     * One shared screen object, built when the class is loaded.
     */
    public static final Screen instance = new ScriptCheckMissingConnectionStep();

    public ScriptCheckMissingConnectionStep() {
        super("Connect", "4b. Check missing connection",
                "Error 623 means that Windows cannot find the connection named in the script " +
                        "file. Most likely, the connection name is misspelled in the script. " +
                        "Tap \"Next\" below to connect without using the script (and to check " +
                        "whether the connection still exists) and then use the \"Tools\" section " +
                        "of the web ui to recreate the script files, paying close attention to " +
                        "the spelling of the connection name.",
                "instr/win8/win8_connect_script_3.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Crosses into the manual route instead of returning to a script page, so the user dials
        // without the faulty script.
        return GuidePage.INSTR_WIN_8_CONNECT_2;
    }

    /**
     * This uses onNext, run when Next is clicked; Bluetooth and the service are started
     * before the manual dial begins.
     */
    @Override
    protected void onNext(Context applicationContext, Session session) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }
}
