package core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands the messages that clients send to a ReplyService over to it.
 */
final class RequestHandler extends Handler {
	private final ReplyService service;

	RequestHandler(Looper looper, ReplyService service) {
		super(looper);
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		service.dispatch(msg);
	}
}
