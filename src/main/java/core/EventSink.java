package core;

/**
 * Takes the app's event messages (the types of app.protocol).
 */
public interface EventSink {
	void post(Object message);
}
