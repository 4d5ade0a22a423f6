/*
 * Error-identification screen for error 633. Tapping "633" routes to CONNECT_SCRIPT_4B and, via
 * onSkip, enables Bluetooth and starts the tethering service. Bluetooth being off and a stopped
 * service are among the causes the follow-up check lists. Otherwise the flow continues to
 * CONNECT_SCRIPT_5 for the next error code.
 */
package app.syvara;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class Error633Step extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Error633Step();

    public Error633Step() {
        super("Connect", "5. Identify error", "If it shows \"Remote Access error 633\", tap \"633\" below. Otherwise, tap \"Next\" below.",
                "633", "Next", "instr/win10/win10_connect_script_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_4B;
    }

    @Override
    protected void onSkip(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_5;
    }
}
