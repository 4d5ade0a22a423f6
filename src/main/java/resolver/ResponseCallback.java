package resolver;

/**
 * Receives the DNS answer to one query.
 */
public interface ResponseCallback {
	void onData(byte[] data, int offset, int length);
}
