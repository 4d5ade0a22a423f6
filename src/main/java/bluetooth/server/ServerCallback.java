/*
 * Callbacks a listener makes for each accepted socket and for changes in its open state.
 */
package bluetooth.server;

import android.bluetooth.BluetoothSocket;

public interface ServerCallback {
    public void onConnected(ServerHandle handle, BluetoothSocket socket);

    public void onStateChanged(ServerHandle handle, boolean value);
}
