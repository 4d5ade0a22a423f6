package device;

/**
 * State of a network or data connection. The order is the one the web UI's status display uses.
 */
public enum LinkState {
	UNKNOWN, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, SUSPENDED
}
