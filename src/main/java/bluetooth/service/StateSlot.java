/*
 * Per-state record the service keeps: the requested flag, whether the last open failed, and
 * whether a report was asked for.
 */
package bluetooth.service;

import bluetooth.server.ServerHandle;

final class StateSlot {
	public final Object key;
	public final ServerHandle handle;
	public boolean enabled;
	public boolean pending;
	public boolean updated;

	public StateSlot(Object state, ServerHandle handle, boolean listen) {
		this.key = state;
		this.handle = handle;
		this.enabled = listen;
		this.pending = false;
		this.updated = false;
	}
}
