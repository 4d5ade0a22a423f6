/*
 * Start of the port-repair branch: the same apple-menu steps as the first pairing screen, plus a
 * note to reuse an already open Bluetooth window. Next goes to INSTR_MAC_MOLT_PPP_3C.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions on how to start the fix for re-mapping the serial port
 *
 */

public class MacPppOpenBluetoothSettingsStep extends InstructionStep {
		public static final Screen instance = new MacPppOpenBluetoothSettingsStep();
		
		public MacPppOpenBluetoothSettingsStep() {
			// Uses the same screenshot path as MacPairOpenBluetoothStep, since the menu steps are
			// identical.
			super("2. Setup PPP", "3b. Open Bluetooth settings",
					"If the Bluetooth settings are still open, switch back to that window, otherwise:\n" +
					"a. Click on the apple icon in the top left corner of the screen\n" +
					"b. Click on \"System Preferences...\" in the pop-up menu\n" +
					"c. Click on \"Bluetooth\" in the \"System Preferences\" window",
					"instr/mac_molt/mac_molt_pair_1.jpg");
		}

		@Override
		protected GuidePage getNextAction() {
			return GuidePage.INSTR_MAC_MOLT_PPP_3C;
		}
	}
