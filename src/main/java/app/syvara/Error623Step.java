/*
 * Error-identification screen that checks for error 623. Tapping "623" goes to CONNECT_SCRIPT_3B
 * and, through onSkip, enables Bluetooth and starts the tethering service, so the follow-up page
 * can connect without the script. Any other outcome continues to CONNECT_SCRIPT_4 to test for the
 * next error code.
 */
package app.syvara;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class Error623Step extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Error623Step();

    public Error623Step() {
        super("Connect", "4. Identify error", "If it shows \"Remote Access error 623\" (not 633!), tap \"623\" below. Otherwise, tap \"Next\" below.",
                "623", "Next", "instr/win10/win10_connect_script_3.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_3B;
    }

    @Override
    protected void onSkip(Context context) {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_4;
    }
}
