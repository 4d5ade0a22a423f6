/*
 * Screen 5 of the manual route, which splits on error 633 shown beside the yellow triangle. The
 * 633 branch runs onSkip to turn Bluetooth on and start ModemService before the connectivity
 * explanation opens. Next goes on to the following error check.
 */
package manualconnect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ManualIdentify633ErrorStep extends InstructionStepWithSkip {

    public static final Screen instance = new ManualIdentify633ErrorStep();

    public ManualIdentify633ErrorStep() {
        super("Connect", "5. Identify error",
                "If it shows \"Error 633\" to the bottom right of the yellow triangle, tap \"633\" below. " +
                        "Otherwise, tap \"Next\" below.",
                "633",
                "Next",
                "instr/win8/win8_connect_5.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_5B;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_CONNECT_6;
    }

    @Override
    protected void onSkip(Context applicationContext) {
        // Both are requested here, so they are already starting when the user fixes the problem
        // and redials from the next page.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(applicationContext);
    }
}
