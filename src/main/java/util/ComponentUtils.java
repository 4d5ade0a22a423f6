package util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import lookup.AddressCallback;

/**
 * Helpers for the app's components: whether a manifest component is enabled, the UI thread, toasts
 * and the device's local address.
 */
public final class ComponentUtils {

	/** True when the component is enabled, by a setting or else by its manifest entry. */
	public static boolean isEnabled(Context context, Class<?> component) {
		PackageManager pm = context.getPackageManager();
		ComponentName name = new ComponentName(context, component);
		int state = pm.getComponentEnabledSetting(name);

		if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT)
			return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
		try {
			return pm.getReceiverInfo(name, PackageManager.GET_DISABLED_COMPONENTS).enabled;
		} catch (PackageManager.NameNotFoundException ex) {
			return false;
		}
	}

	/** Enables or disables the component; true when its setting changed. */
	public static boolean setEnabled(Context context, Class<?> component, boolean enabled) {
		PackageManager pm = context.getPackageManager();
		ComponentName name = new ComponentName(context, component);
		int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
		boolean changed = pm.getComponentEnabledSetting(name) != state;

		pm.setComponentEnabledSetting(name, state, PackageManager.DONT_KILL_APP);
		return changed;
	}

	public static void runOnUiThread(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}

	/** Shows a toast from any thread. */
	public static void toast(final Context context, final String text, final int duration) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, duration).show();
			}
		});
	}

	/**
	 * Finds the address of the first interface that is up and not loopback, preferring IPv4, on a
	 * background thread, and hands it (or null) to the callback there.
	 */
	public static void resolveLocalAddress(final AddressCallback callback) {
		Thread lookup = new Thread("LocalAddress") {
			@Override
			public void run() {
				InetAddress found = null;

				try {
					for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
						if (!nif.isUp() || nif.isLoopback())
							continue;
						for (InetAddress address : Collections.list(nif.getInetAddresses())) {
							if (found == null || (address instanceof Inet4Address && !(found instanceof Inet4Address)))
								found = address;
						}
					}
				} catch (Exception ex) {
					// No interfaces to read: the address stays unknown.
				}
				callback.onAddress(found);
			}
		};
		lookup.setDaemon(true);
		lookup.start();
	}

	private ComponentUtils() {
	}
}
