package hosts;

/**
 * Addresses of this phone itself.
 */
public final class LocalHosts {
	/** 127.0.0.1 */
	public static final byte[] loopback = { 127, 0, 0, 1 };

	private LocalHosts() {
	}
}
