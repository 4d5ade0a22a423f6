/*
 * Receives the outcome of a pairing dialog as accepted or refused.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

public interface PairingListener {
		void onPairingResult(boolean paired);
	}
