package events;

/**
 * An event listener that is told when an event type starts and stops
 * and is asked about requests for events of a type.
 */
public interface IntEventListener {
	/**
	 * onStart and onStop bracket an event type; onRequest reports whether the event occurred.
	 */
	void onStart(final int type);
	boolean onRequest(final int type, final int eventLevel, final boolean failOnTimeout);
	void onStop(final int type);
}
