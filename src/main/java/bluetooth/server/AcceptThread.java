package bluetooth.server;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import sync.Ticker;

/**
 * One daemon thread per listener that accepts connections on that listener's server socket and
 * hands each one to the listener's callback.
 */
class AcceptThread extends Thread {
    final ServerHub hub;
    private final ServerListener listener;

    public AcceptThread(ServerHub hub, ServerListener listener) {
        super();
        this.hub = hub;
        this.listener = listener;
        // Daemon thread at the lowest priority
        this.setDaemon(true);
        this.setPriority(MIN_PRIORITY);
    }

    public AcceptThread(ServerHub hub, String threadName, ServerListener listener) {
        super(threadName);
        this.hub = hub;
        this.listener = listener;
        // Daemon thread at the lowest priority
        this.setDaemon(true);
        this.setPriority(MIN_PRIORITY);
    }

    @Override
    public void run() {
        try {
            while (!interrupted()) {

                // Wait for a listener
                BluetoothServerSocket currentSocket;
                synchronized (this) {
                    // Sleeps while the listener is closed; setOpen and reopen notify on this
                    // thread's monitor after storing a new socket.
                    while ((currentSocket = listener.serverSocket) == null)
                        this.wait();
                }

                // With a positive timeout accept only polls; the thread
                // then waits for the ticker interval below
                int timeout = hub.timeout;
                try {
                    // accept(1) returns or throws almost at once, so a closed or replaced socket
                    // is noticed within one ticker interval.
                    BluetoothSocket socket = timeout > 0 ? currentSocket.accept(1) : currentSocket.accept();
                    if (socket != null)
                        listener.callback.onConnected(listener, socket);
                } catch (Throwable t) {
                    // Ignore
                }

                // No interval without a positive timeout
                if ((timeout = hub.timeout) <= 0)
                    continue;

                // Wait for the current interval to pass
                if (hub.ticker == null) {
                    synchronized (hub) {
                        // Double-checked so that all accept threads of one hub share a single
                        // ticker.
                        if (hub.ticker == null)
                            hub.ticker = hub.tickerName == null ? new Ticker(timeout) : new Ticker(hub.tickerName,
                                    timeout);
                    }
                }
                // Every thread resets the shared ticker's interval to the latest timeout before
                // waiting.
                hub.ticker.setInterval(timeout);
                hub.ticker.awaitTick();
            }
        } catch (Throwable t) {
            // Interrupted; terminate the thread
        }
    }
}
