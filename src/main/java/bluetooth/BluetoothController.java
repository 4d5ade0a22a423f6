package bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

/**
 * The phone's Bluetooth adapter as the service and the guide pages use it.
 */
public class BluetoothController {

	public static BluetoothAdapter getAdapter() {
		return BluetoothAdapter.getDefaultAdapter();
	}

	/**
	 * The RFCOMM channel a listening socket got; the accessor is hidden, so it is found by
	 * reflection. -1 when it cannot be read.
	 */
	public static int getChannel(BluetoothServerSocket socket) {
		try {
			Method method = BluetoothServerSocket.class.getDeclaredMethod("getChannel");
			method.setAccessible(true);
			return (Integer) method.invoke(socket);
		} catch (Throwable t) {
			return -1;
		}
	}

	/**
	 * Asks the user to make the phone visible to other devices for the given number of seconds.
	 */
	public static void requestDiscoverable(Context context, int seconds) {
		Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
		intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, seconds);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void makeDiscoverable(Context context, int seconds) {
		requestDiscoverable(context, seconds);
	}

	/**
	 * The name other devices see this phone under, or null when it is not known.
	 */
	public static String getPlatformName() {
		try {
			return getAdapter().getName();
		} catch (Throwable t) {
			return null;
		}
	}
}
