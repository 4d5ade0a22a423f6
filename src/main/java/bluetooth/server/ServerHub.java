/*
 * Holds the adapter, the accept timeout and one Ticker, all shared by every listener it creates.
 * Each new listener is chained in front of the previous one. Each AcceptThread reads the timeout
 * on every pass. Zero or less makes accept block. A positive value makes accept poll, after which
 * the thread waits on the shared ticker, which the first polling thread builds.
 */
package bluetooth.server;

import android.bluetooth.BluetoothAdapter;

import sync.Ticker;

import java.util.UUID;

public class ServerHub {

    public ServerHub() {
        // Timeout 0 means accept threads block until setEnabled or setTimeout gives a positive
        // value.
        this(BluetoothAdapter.getDefaultAdapter(), null, 0);
    }

    public ServerHub(BluetoothAdapter adapter, String baseName, int timeout) {
        this.adapter = adapter;
        this.tickerName = baseName;
        this.timeout = timeout;
        this.ticker = null;
        this.current = null;
    }

    public ServerHandle listen(ServerCallback listener, UUID sdpUUID, String serviceName, String threadName,
            boolean autoListen) {
        ServerListener handle = new ServerListener(this, listener, sdpUUID, serviceName, threadName, current);
        this.current = handle;
        if (autoListen)
            handle.setOpen(true);
        return handle;
    }

    public void setEnabled(boolean value) {
        setTimeout(value ? DEFAULT_TIME : 0);
    }

    /**
     * Only a switch from non-positive to positive reopens every chained listener. Closing each
     * socket makes a blocked accept fail, so its thread comes back round and starts polling. Other
     * changes take effect on each thread's next pass.
     */
    public void setTimeout(int timeout) {
        boolean old = this.timeout > 0;
        this.timeout = timeout;
        if (this.timeout > 0 && !old)
            for (ServerListener l = current; l != null; l = l.next)
                l.reopen();
    }

    final BluetoothAdapter adapter;
    final String tickerName;
    volatile int timeout;
    volatile Ticker ticker;
    private volatile ServerListener current;

    /**
     * The polling interval in milliseconds used when enabled.
     */
    private static final int DEFAULT_TIME = 2 * 1000;
}
