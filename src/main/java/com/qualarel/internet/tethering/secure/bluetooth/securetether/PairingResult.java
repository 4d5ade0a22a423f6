/*
 * Adapts a pairing dialog outcome to the platform pairing reply, passing the accepted flag through
 * unchanged.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import pairing.PairingReply;

class PairingResult implements PairingListener {
		PairingResult(PairingRunnable pairingRunnable, PairingReply listener) {
			this.runnable=pairingRunnable;
			this.callback=listener;
		}
		@Override
		public void onPairingResult(boolean paired) {
			callback.reply(paired);
		}
		final PairingRunnable runnable;
		private final PairingReply callback;
	}
