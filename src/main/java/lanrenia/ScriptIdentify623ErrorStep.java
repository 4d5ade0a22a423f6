/*
 * Screen 4 of the script route, which splits on whether Windows reported error 623. Choosing 623
 * runs onSkip, which turns Bluetooth on and starts ModemService, and skipStep then opens the 623
 * explanation. Next goes on to the 633 check.
 */
package lanrenia;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptIdentify623ErrorStep extends InstructionStepWithSkip {

    public static final Screen instance = new ScriptIdentify623ErrorStep();

    public ScriptIdentify623ErrorStep() {
        super("Connect", "4. Identify error",
                "If it shows \"Remote Access error 623\" (not 633!), tap \"623\" below. " +
                        "Otherwise, tap \"Next\" below.",
                "623",
                "Next",
                "instr/win8/win8_connect_script_3.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_3B;
    }

    @Override
    protected void onSkip(Context applicationContext) {
        // The service is requested here, so it is already starting when the 623 page hands off to
        // manual dialling.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_SCRIPT_4;
    }
}
