package com.qualarel.internet.tethering.secure.bluetooth.securetether;

/*internal state of a client connection*/
public enum ConnectionState {
	/**client connection is newly established*/
	NEW(false),
	/**client connection is online*/
	ONLINE(true),
	/**client connection is online and keeps the existing session*/
	ONLINE_KEEP(true),
	/**active client connection has disconnected*/
	DROPPED(false),
	/**
	 * Reconnecting connections count as offline, like NEW and DROPPED.
	 */
	RECONNECTING(false);
	
	/**
	 * True for ONLINE and ONLINE_KEEP only, so callers can test liveness without listing states.
	 */
	public final boolean online;
	private ConnectionState(boolean online) {
		this.online = online;
	}
	
}
