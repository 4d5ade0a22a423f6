/*
 * Screen 5 of the script route, which splits on error 633. The 633 branch runs onSkip to turn
 * Bluetooth on and start ModemService, and then shows the connectivity explanation. Next moves on
 * to the following error check.
 */
package lanrenia;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptIdentify633ErrorStep extends InstructionStepWithSkip {

    public static final Screen instance = new ScriptIdentify633ErrorStep();

    public ScriptIdentify633ErrorStep() {
        super("Connect", "5. Identify error",
                "If it shows \"Remote Access error 633\", tap \"633\" below. " +
                        "Otherwise, tap \"Next\" below.",
                "633",
                "Next",
                "instr/win8/win8_connect_script_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_4B;
    }

    @Override
    protected void onSkip(Context applicationContext) {
        // The connectivity text names Bluetooth being off and a stopped service as causes of 633,
        // so both are started before that page opens.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_5;
    }
}
