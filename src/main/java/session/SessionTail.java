package session;

/**
 * The four words that name one status stream of the web UI (its session id); they follow the
 * secret in the hashed block.
 */
public class SessionTail {
	public final int[] bytes;

	public SessionTail(int[] bytes) {
		this.bytes = bytes;
	}
}
