package device;

/**
 * What the phone runs on. The order is the one the web UI's status display uses.
 */
public enum PowerSource {
	UNKNOWN, UNPLUGGED, AC, USB, WIRELESS
}
