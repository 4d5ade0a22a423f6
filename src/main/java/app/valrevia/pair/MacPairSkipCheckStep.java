package app.valrevia.pair;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * Instructions (and screenshot) on how to check whether the device is already paired on Mac OS
 *
 */

public class MacPairSkipCheckStep extends InstructionStepWithSkip {
		/**
		 * Shared screen instance. Skip means the phone is already paired.
		 */
		public static final Screen instance = new MacPairSkipCheckStep();
		
		public MacPairSkipCheckStep() {
			super("1. Pair Devices", "3b. Check pairing",
					"If you see your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") +
					"in the list, it is already paired with your Mac, even if it shows \"Not Connected\" instead of " +
					"\"Connected\" under the name of your device (\"connected\" and \"paired\" mean different things " +
					"here). In that case, tap \"Skip\" below. If you don't see your device, tap \"Next\" below.",
					"instr/mac_molt/mac_molt_pair_3b.jpg");
		}

		@Override
		protected GuidePage skipStep() {
			// An already paired phone needs no pairing, so skip jumps ahead to PPP setup.
			return GuidePage.INSTR_MAC_MOLT_PPP_1;
		}

		@Override
		protected GuidePage nextStep() {
			// The phone is not listed, so the user goes on to add a new device.
			return GuidePage.INSTR_MAC_MOLT_PAIR_3C;
		}
		
		@Override
		protected void onNext(Context activity) {
			// If we are stepping further, make sure the bluetooth radio is on in case there is a pair request
			BluetoothAdapter.getDefaultAdapter().enable();
			// Restart the modem service when "Next" is tapped, so a pairing request from the Mac
			// can be handled.
			ModemService.start(activity);
		}
	}
