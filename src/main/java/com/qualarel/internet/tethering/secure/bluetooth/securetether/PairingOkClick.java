/*
 * Answers the pairing dialog's confirm button by reporting its fixed button code, with no data, to
 * the result handler.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.view.View;
import platform.ResultHandler;

 class PairingOkClick implements View.OnClickListener {
		PairingOkClick(PairingDialog dialog, ResultHandler callback, int code) {
			this.dialog=dialog;
			this.callback=callback;
			this.buttonCode=code;
		}

		@Override
		public void onClick(View v) {
			callback.handleResult(buttonCode, null);
		}
		final PairingDialog dialog;
		private final int buttonCode;
		private final ResultHandler callback;
	}
