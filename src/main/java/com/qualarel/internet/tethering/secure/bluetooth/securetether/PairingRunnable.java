/*
 * Shows the pairing dialog on the UI thread for the requesting service, and wires the dialog
 * outcome back to the original pairing reply through a PairingResult.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import pairing.PairingReply;

class PairingRunnable implements Runnable {
		PairingRunnable(PairingCallback pairingCallback, int code, PairingReply listener) {
			this.handler=pairingCallback;
			this.code=code;
			this.callback=listener;
		}
		@Override
		public void run() {
			PairingDialog.showPairingDialog(handler.service, code, new PairingResult(this, callback));
		}
		final PairingCallback handler;
		private final PairingReply callback;
		private final int code;
	}
