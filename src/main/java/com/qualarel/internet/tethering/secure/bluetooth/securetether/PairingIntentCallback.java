/*
 * Carries the expected pairing code into the dialog intent and turns the returned action into a
 * yes or a no.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.content.Intent;
import android.os.Bundle;
import platform.ResultCallback;

class PairingIntentCallback implements ResultCallback {
		PairingIntentCallback(int passcode, final PairingListener callback) {
			this.code=passcode;
			this.listener=callback;
		}
		

		@Override
		public void prepareIntent(Intent intent) {
			intent.putExtra("com.qualarel.internet.tethering.secure.bluetooth.securetether.PairingDialog.code", this.code);
		}
		@Override
		public void onResult(int action, Bundle data) {
			// Paired only on an exact match: code 7 with action 7 gives true, and code 7 with
			// action -1 gives false.
			listener.onPairingResult(action==code);
		}		

		private final PairingListener listener;
		private final int code;
	}
