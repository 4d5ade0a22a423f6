package session;

import java.util.Arrays;

/**
 * A session secret of eight words; two are equal when their words are.
 */
public class SessionState {

    public final int[] key;

    public SessionState(int[] key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionState && Arrays.equals(key, ((SessionState) other).key);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(key);
    }

}
