package service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.os.Messenger;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * Binds the activity to the modem service for as long as the activity lives and tells the callback
 * when the service is there; also sends the user to the store page to rate the app.
 */
public class ServiceController implements ServiceConnection {
	private final Activity activity;
	private final ServiceCallback callback;

	public ServiceController(Activity activity, ServiceCallback callback) {
		this.activity = activity;
		this.callback = callback;
		activity.bindService(new Intent(activity, ModemService.class), this, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Lets go of the service when the activity ends.
	 */
	public void unbind() {
		activity.unbindService(this);
		callback.onUnbound();
	}

	public void rate() {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
					+ activity.getPackageName())));
		} catch (ActivityNotFoundException e) {
			// no store application is installed to open the page
		}
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		callback.onBound(new Messenger(binder));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		callback.onUnbound();
	}
}
