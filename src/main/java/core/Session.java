package core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import service.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A client's handle on a ReplyService. send passes requests to the service; the service's replies
 * and broadcasts arrive at onMessage on a thread the sessions share. Requests sent before the
 * service is bound wait and go out in order once it is.
 */
public abstract class Session implements ServiceCallback, Handler.Callback {
	private final Messenger messenger;
	private final List<Message> pending = new ArrayList<Message>();
	private Messenger service;

	protected Session() {
		this.messenger = new Messenger(new Handler(looper(), this));
		this.service = null;
	}

	public void send(Message msg) {
		Messenger target;
		synchronized (this) {
			target = service;
			if (target == null) {
				pending.add(msg);
				return;
			}
		}
		try {
			target.send(msg);
		} catch (RemoteException e) {
			// The service died; onUnbound follows
		}
	}

	/**
	 * Registers this session's messenger for the service's broadcasts, then sends what waited.
	 */
	@Override
	public final void onBound(Messenger service) {
		List<Message> waiting;
		Message register = Message.obtain(null, ReplyService.REGISTER_CLIENT);
		register.replyTo = messenger;
		synchronized (this) {
			waiting = new ArrayList<Message>(pending);
			pending.clear();
			waiting.add(0, register);
			try {
				for (Message msg : waiting)
					service.send(msg);
			} catch (RemoteException e) {
				// The service died; onUnbound follows
			}
			this.service = service;
		}
		onStart();
	}

	/**
	 * Takes this session off the service's broadcasts, if the service is still there.
	 */
	@Override
	public final void onUnbound() {
		Message unregister = Message.obtain(null, ReplyService.UNREGISTER_CLIENT);
		unregister.replyTo = messenger;
		send(unregister);
		synchronized (this) {
			service = null;
			pending.clear();
		}
		onStop();
	}

	@Override
	public final boolean handleMessage(Message msg) {
		onMessage(msg);
		return true;
	}

	private static synchronized Looper looper() {
		if (thread == null) {
			thread = new HandlerThread("Session");
			thread.start();
		}
		return thread.getLooper();
	}

	private static HandlerThread thread;

	protected abstract void onStart();

	protected abstract void onStop();

	protected abstract void onMessage(Message msg);
}
