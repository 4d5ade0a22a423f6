/*
 * Runs the update service on the shared update channel name with a fixed server base.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import updates.UpdateServiceBase;

public class UpdateService extends UpdateServiceBase {

	public UpdateService() {
		super("com.secure-tether.updates.bt", "http://updates.blue-modem.example/r");
	}
}
