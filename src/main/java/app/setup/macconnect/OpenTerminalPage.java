package app.setup.macconnect;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import bluetooth.BluetoothController;
import core.Session;

/**
 * Step 3. It only shows the Terminal tip; the real work is in onNext.
 */
public class OpenTerminalPage extends InstructionStep {
    public static final Screen INSTANCE = new OpenTerminalPage();

    public OpenTerminalPage() {
        super("Connect",
                "3. Open Terminal",
                "Click on \"Terminal\". " +
                        "Useful tip about Terminal: You can bring back commands you entered previously with the up- " +
                        "and down-arrow keys. You can then move the cursor through the command with the left- and " +
                        "right-arrow keys to edit the command and hit [enter] to execute the edited version.",
                "instr/mac_yoma/mac_yoma_ppp_2.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_4;
    }

    /**
     * Bluetooth and the modem service are re-enabled on Next, so a user who turned them off while
     * away still finds the port listening.
     */
    @Override
    protected void onNext(Context ctx, Session s) {
        BluetoothController.getAdapter().enable();
        ModemService.start(ctx);
    }
}
