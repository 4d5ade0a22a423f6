/*
 * Serves update content under the same channel name the event sinks use, backed by UpdateService.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import updates.UpdateContentProvider;

public class UpdateProvider extends UpdateContentProvider {

	public UpdateProvider() {
		super((byte) 0, "com.secure-tether.updates.bt",
		    "stbu1", UpdateService.class);
	}
}
