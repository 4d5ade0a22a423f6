/*
 * Owns one RFCOMM server socket and the single AcceptThread that serves it, and links to the
 * listener made before it so the hub can walk them all. A non-null serverSocket means open. The
 * accept thread reads serverSocket on each pass and waits on its own monitor while the field is
 * null, so every open notifies that monitor. state is 0 when closed and -4 just after an open,
 * until getState replaces it with the channel.
 */
package bluetooth.server;

import android.bluetooth.BluetoothServerSocket;

import bluetooth.BluetoothController;

import java.util.UUID;

class ServerListener implements ServerHandle {
    public final ServerCallback callback;
    public final UUID uuid;
    public final String serviceName;
    public final String threadName;

    public volatile BluetoothServerSocket serverSocket;
    public AcceptThread acceptThread;
    public final ServerListener next;
    final ServerHub hub;
    private volatile int state;

    protected ServerListener(ServerHub hub, ServerCallback listener, UUID uuid, String serviceName, String threadName,
            ServerListener next) {
        this.hub = hub;
        this.callback = listener;
        this.uuid = uuid;
        this.serviceName = serviceName;
        this.threadName = threadName;
        this.serverSocket = null;
        this.acceptThread = null;
        this.next = next;
        this.state = 0;
    }

    /**
     * Does nothing on a closed listener. The field goes null before close, so once its pending
     * accept fails the accept thread waits instead of reusing the old socket. A failed re-listen
     * leaves it closed and reports false.
     */
    public void reopen() {
        BluetoothServerSocket socket = this.serverSocket;
        if (socket != null) {
            this.serverSocket = null;
            state = 0;
            try {
                socket.close();
                this.serverSocket = hub.adapter.listenUsingRfcommWithServiceRecord(serviceName, uuid);
                state = KNOWN_OPEN;
                synchronized (this.acceptThread) {
                    this.acceptThread.notifyAll();
                }
            } catch (Throwable t) {
                // Ignore
            }
            if (this.serverSocket == null)
                callback.onStateChanged(this, false);
        }
    }

    @Override
    public void setOpen(boolean value) {
        // Asking for the current state does nothing. A failed open is swallowed with no callback,
        // so the caller only sees isOpen stay false.
        if ((this.serverSocket != null) != value) {
            if (value) {
                try {
                    this.serverSocket = hub.adapter.listenUsingRfcommWithServiceRecord(serviceName, uuid);
                    state = KNOWN_OPEN;
                    if (this.acceptThread == null) {
                        // The thread is created once, on the first successful open; later opens
                        // wake the same thread through notifyAll.
                        this.acceptThread = threadName == null ? new AcceptThread(hub, this)
                                : new AcceptThread(hub, threadName, this);
                        this.acceptThread.start();
                    } else
                        synchronized (this.acceptThread) {
                            this.acceptThread.notifyAll();
                        }
                    callback.onStateChanged(this, true);
                } catch (Throwable t) {
                    // Ignore
                }
            } else {
                // As in reopen, the field is cleared before close so the accept thread stops using
                // this socket.
                BluetoothServerSocket socket = this.serverSocket;
                this.serverSocket = null;
                state = 0;
                try {
                    socket.close();
                } catch (Throwable t) {
                    // Ignore
                }
                callback.onStateChanged(this, false);
            }
        }
    }

    @Override
    public boolean isOpen() {
        return serverSocket != null;
    }

    @Override
    public int getState() {
        // The channel is looked up on the first call after an open and then cached; a closed
        // listener reports 0.
        if (state == KNOWN_OPEN)
            state = serverSocket == null ? 0 : BluetoothController.getChannel(serverSocket);
        return state;
    }

    private static final int KNOWN_OPEN = -4;
}
