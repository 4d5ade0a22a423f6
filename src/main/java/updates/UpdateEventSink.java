package updates;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import core.EventSink;
import messages.PayloadMessage;

/**
 * Hands the app's event messages to the update provider of the given authority, which queues them
 * for the update service to send. A message goes as its type code followed by its payload.
 */
public class UpdateEventSink implements EventSink {
	public UpdateEventSink(Context context, String authority) {
		this.context = context;
		this.queue = Uri.parse("content://" + authority);
	}

	@Override
	public void post(Object message) {
		PayloadMessage payload = (PayloadMessage) message;
		byte[] buffer = new byte[1 + payload.getSize()];
		ContentValues values = new ContentValues();

		buffer[0] = payload.type.getCode();
		payload.writeTo(buffer, 1);
		values.put("data", buffer);
		context.getContentResolver().insert(queue, values);
	}

	private final Context context;
	private final Uri queue;
}
