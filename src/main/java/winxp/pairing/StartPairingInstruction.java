package winxp.pairing;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

import bluetooth.BluetoothController;
import core.Session;

public class StartPairingInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new StartPairingInstruction();
	
	public StartPairingInstruction() {
		super("1. Pair Devices", 
				"3. Start pairing process", 
				"Click on \"Add...\"",
				"instr/winxp/winxp_pair_3.png");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_PAIR_4;
	}

    /**
     * The phone must be discoverable while the PC searches; the 600 is passed to makeDiscoverable
     * as-is.
     */
    @Override
    protected void onNext(Context context, Session session) {
        // Runs on each Next, also after a Retry led back here, so discoverability is renewed on
        // each attempt.
        BluetoothController.makeDiscoverable(context, 600);
    }
}
