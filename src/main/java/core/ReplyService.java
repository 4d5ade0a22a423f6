package core;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A service that answers its clients through a Messenger. Started, it runs serve on its worker
 * threads in the foreground, with the notification from buildNotification, until it is stopped or
 * shuts itself down. Clients register through a Session and hear every sendMasks.
 */
public abstract class ReplyService extends Service {

	protected ReplyService(int maxWorkers) {
		this(null, maxWorkers);
	}

	protected ReplyService(String baseThreadName, int maxWorkers) {
		this.baseThreadName = baseThreadName == null ? getClass().getSimpleName() : baseThreadName;
		this.maxWorkers = maxWorkers;
		this.messenger = new Messenger(new RequestHandler(Looper.getMainLooper(), this));
		this.notifier = new ServiceNotifier(this);
	}

	public static void startService(Context context, Class serviceClass) {
		Intent intent = new Intent(context, serviceClass);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			context.startForegroundService(intent);
		else
			context.startService(intent);
	}

	/**
	 * Asks the service to shut down; a plain stopService would leave a bound service serving.
	 */
	public static void stopService(Context context, Class serviceClass) {
		context.startService(new Intent(context, serviceClass).setAction(ACTION_STOP));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return messenger.getBinder();
	}

	/**
	 * Every start shows the notification; only the first one starts the workers.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && ACTION_STOP.equals(intent.getAction())) {
			shutdown();
			return START_NOT_STICKY;
		}
		notifier.refresh();
		synchronized (workers) {
			if (workers.isEmpty()) {
				CancelToken token = new CancelToken();
				this.token = token;
				for (int i = 0; i < maxWorkers; i++) {
					Thread worker = new WorkerThread(this, maxWorkers == 1 ? baseThreadName : baseThreadName + i, token);
					workers.add(worker);
					worker.start();
				}
				onEnabled();
			}
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		stopWorkers();
		super.onDestroy();
	}

	/**
	 * Stops serving and the service itself; may be called from a worker.
	 */
	protected final void shutdown() {
		stopWorkers();
		stopForeground(true);
		stopSelf();
	}

	private void stopWorkers() {
		synchronized (workers) {
			if (workers.isEmpty())
				return;
			token.cancel();
			for (Thread worker : workers)
				worker.interrupt();
			workers.clear();
		}
		onDisabled();
	}

	/**
	 * Sends what, arg1 and arg2 to every registered client; clients that are gone are dropped.
	 */
	protected final void sendMasks(int what, int arg1, int arg2) {
		for (Messenger client : clients) {
			try {
				client.send(Message.obtain(null, what, arg1, arg2));
			} catch (RemoteException e) {
				clients.remove(client);
			}
		}
	}

	final void dispatch(Message msg) {
		if (msg.what == REGISTER_CLIENT) {
			clients.addIfAbsent(msg.replyTo);
			try {
				reportStatus(msg.replyTo);
			} catch (RemoteException e) {
				clients.remove(msg.replyTo);
			}
		} else if (msg.what == UNREGISTER_CLIENT)
			clients.remove(msg.replyTo);
		else
			handleMessage(msg);
	}

	protected abstract void serve(CancelToken token);

	protected abstract void handleMessage(Message msg);

	protected abstract Notification buildNotification();

	protected void onEnabled() {
	}

	protected void onDisabled() {
	}

	/**
	 * Tells a newly registered client how the service stands.
	 */
	protected void reportStatus(Messenger replyTo) throws RemoteException {
	}

	public final ServiceNotifier notifier;

	private final Messenger messenger;
	private final CopyOnWriteArrayList<Messenger> clients = new CopyOnWriteArrayList<Messenger>();
	private final List<Thread> workers = new ArrayList<Thread>();
	private final String baseThreadName;
	private final int maxWorkers;
	private CancelToken token;

	static final String ACTION_STOP = "core.ReplyService.STOP";
	static final int REGISTER_CLIENT = -1;
	static final int UNREGISTER_CLIENT = -2;
}
