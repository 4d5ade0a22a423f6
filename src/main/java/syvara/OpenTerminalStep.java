/*
 * Defines the page that tells the user to open Terminal, with tips on recalling and editing
 * earlier commands. "Next" goes to CONNECT_4 and, in onNext, turns on the Bluetooth adapter and
 * starts ModemService. The Session argument that InstructionStep passes to onNext is not needed
 * for either call.
 */
package syvara;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import core.Session;
import bluetooth.BluetoothController;

public class OpenTerminalStep extends InstructionStep {
    public static final Screen INSTANCE = new OpenTerminalStep();

    public OpenTerminalStep() {
		super("Connect",
				"3. Open Terminal",
				"Click on \"Terminal\". Useful tip about Terminal: You can bring back commands you entered previously with the up- and " +
						"down-arrow keys. You can then move the cursor through the command with the left- and right-arrow keys to edit " +
						"the command and hit [enter] to execute the edited version.",
				"instr/mac_siel/mac_siel_ppp_2.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_SIEL_CONNECT_4;
	}

    @Override
    protected void onNext(Context context, Session session) {
        // Next on this step re-enables Bluetooth and restarts the modem service, in case either
        // was turned off on an earlier page.
        BluetoothController.getAdapter().enable();
        // ResizeTerminalStep's onNext repeats both calls on the following page. That way the radio
        // and the service are requested again right before the flow reaches CONNECT_5.
        ModemService.start(context);
    }
}
