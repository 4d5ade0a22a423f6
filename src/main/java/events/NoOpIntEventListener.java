/*
 * Singleton IntEventListener that ignores start and stop notifications and answers every request
 * with false, for use where a listener is required but no reaction is wanted.
 */
package events;

public class NoOpIntEventListener implements IntEventListener {
	public static final NoOpIntEventListener INSTANCE = new NoOpIntEventListener();
	
	private NoOpIntEventListener() {
	}
	
	@java.lang.Override
	public void onStart(final int type) {
	}

	@java.lang.Override
	public void onStop(final int type) {
	}

	@java.lang.Override
	public boolean onRequest(final int type, final int eventLevel, final boolean failOnTimeout) {
		// Always return "event did not occur"
		return false;
	}
}
