/*
 * Takes each pairing request onto the UI thread, where a PairingRunnable shows the dialog and
 * later answers through the given reply.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import pairing.PairingReply;
import pairing.PairingRequestHandler;
import util.ComponentUtils;

class PairingCallback implements PairingRequestHandler {
		PairingCallback(ModemService modemService) {
			this.service=modemService;
		}
		@Override
		public void onPairingRequest(int code, PairingReply listener) {
			ComponentUtils.runOnUiThread(new PairingRunnable(this, code, listener));
		}		
		final ModemService service;
	}
