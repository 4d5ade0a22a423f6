package updates;

import android.content.Context;

import core.EventSink;

/**
 * Hands the app's event messages to the update provider of the given authority, which queues them
 * for the update service to send.
 */
public class UpdateEventSink implements EventSink {
	public UpdateEventSink(Context context, String authority) {
		this.context = context;
		this.authority = authority;
	}

	@Override
	public void post(Object message) {
		// Filled in once the messages can encode themselves (messages.PayloadMessage).
	}

	private final Context context;
	private final String authority;
}
