package session;

/**
 * One 16-word block for StateMixer.
 */
public class WorkBuffer {
	public final int[] data = new int[16];
}
