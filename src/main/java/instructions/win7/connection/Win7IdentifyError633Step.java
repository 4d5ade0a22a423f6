/*
 * A two-button Windows 7 step that sorts a dial-up error by its number. The first label, 633, maps
 * to skipStep and CONNECT_5B together with onSkip. The second label, Next, maps to nextStep and
 * CONNECT_6 for any other error.
 */
package instructions.win7.connection;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class Win7IdentifyError633Step extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win7IdentifyError633Step();

    public Win7IdentifyError633Step() {
        super("Connect", "5. Identify error", "If it shows \"Error 633\" to the bottom right of the yellow triangle, tap \"633\" below. Otherwise, tap \"Next\" below.", "633", "Next", "instr/win7/win7_connect_5.png");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_6;
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_7_CONNECT_5B;
    }

    @Override
    protected void onSkip(Context context) {
        // Turns Bluetooth on and starts the service on "633", clearing one common cause of this
        // error.
        BluetoothAdapter.getDefaultAdapter().enable();
        // Win7CheckConnectivityStep repeats these two calls on Retry, so they take effect again
        // for each redial made from there.
        ModemService.start(context);
    }
}
