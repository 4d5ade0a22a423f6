package auth;

import security.SessionState;
import session.SessionTail;
import session.StateMixer;
import session.WorkBuffer;

/**
 * Checks per-sequence tokens against a session by replaying a fixed 16-word state with the
 * sequence number in word 12.
 */
public class SequenceGuard {
    private final int[] state = new int[16];
    private final WorkBuffer workBuffer;
    private int counter;
    private int window;

    public SequenceGuard(SessionState session, SessionTail tail) {
        System.arraycopy(session.key, 0, state, 0, 8);
        System.arraycopy(tail.bytes, 0, state, 8, 4);
        state[13] = Integer.MIN_VALUE;
        state[14] = 0;
        state[15] = 0x1a0;

        workBuffer = new WorkBuffer();
        counter = -33;
        window = 0;
    }

    /**
     * Window bookkeeping updates only after the token comparison succeeds, so a rejected sequence
     * does not count as seen.
     */
    public boolean verify(int seq, SessionState session) {
        boolean result = false;

        // Only word 12 changes per call; the rest is fixed at construction.
        state[12] = seq;
        System.arraycopy(state, 0, workBuffer.data, 0, 16);
        result = StateMixer.mix(workBuffer).equals(session);
        if (!result) {
            return result;
        }

        // Sliding 32-entry window of already seen sequence numbers; repeats and stale ones are rejected
        int diff = counter - seq;
        if (diff >= 0) {
            if (diff == 0 || diff > 32 || ((window >> (seq % 32)) & 1) > 0) {
                return false;
            } else {
                window |= (1 << (seq % 32));
            }
        } else if (diff < -32) {
            counter = seq;
            window = 0;
        } else {
            // Moving ahead marks the old counter as seen, then clears the bits for every skipped
            // number up to seq.
            window |= (1 << (counter++ % 32));
            while (counter != seq) {
                window &= ~(1 << (counter++ % 32));
            }
        }
        return result;
    }
}
