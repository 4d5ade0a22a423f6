package session;

/**
 * The four words that follow a session key in a sequence token block.
 */
public class SessionTail {

    public final int[] bytes;

    public SessionTail(int[] bytes) {
        this.bytes = bytes;
    }

}
