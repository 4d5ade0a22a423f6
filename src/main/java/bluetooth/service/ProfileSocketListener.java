/*
 * Forwards each socket accepted for one state to the service, running on that listener's accept
 * thread. Open-state callbacks are ignored.
 */
package bluetooth.service;

import android.bluetooth.BluetoothSocket;

import bluetooth.server.ServerCallback;
import bluetooth.server.ServerHandle;

class ProfileSocketListener implements ServerCallback {
    final BluetoothProfileService service;
    private final Enum state;

    ProfileSocketListener(BluetoothProfileService service, Enum state) {
        this.service = service;
        this.state = state;
    }

    @Override
    public void onConnected(ServerHandle server, BluetoothSocket socket) {
        // Dropping the handler's exception keeps the accept loop going. The next accept waits
        // until the handler returns.
        try {
            service.onConnected(socket, state);
        } catch (Throwable t) {
            // Ignore socket handler exceptions
        }
    }

    @Override
    public void onStateChanged(ServerHandle server, boolean value) {
    }
}
