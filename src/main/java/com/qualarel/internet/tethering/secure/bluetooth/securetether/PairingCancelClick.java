/*
 * Answers the pairing dialog's cancel button by reporting result -1 with no data to the result
 * handler.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.view.View;
import platform.ResultHandler;

class PairingCancelClick implements View.OnClickListener {
		PairingCancelClick(PairingDialog dialog, ResultHandler callback) {
			this.dialog=dialog;
			this.callback=callback;
		}
		@Override
		public void onClick(View v) {
			callback.handleResult(-1, null);			
		}
		final PairingDialog dialog;
		
		private final ResultHandler callback;
	}
