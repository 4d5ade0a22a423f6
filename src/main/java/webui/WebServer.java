package webui;

import app.keys.NameTrie;
import buffer.BufferPool;
import net.jalrorex.StreamHandler;
import pairing.PairingRequestHandler;
import security.SessionState;
import tasks.TaskScheduler;
import tether.HostInfo;
import tether.Session;
import time.Clock;

import java.io.IOException;

/**
 * The web UI's server: the files of its name trie, the status stream of the page's script, pairing
 * and authenticated commands, on a local port and on streams the tunnel attaches.
 */
public class WebServer {
	public WebServer(TaskScheduler scheduler, HostInfo host, Clock clock, BufferPool pool, int localAddress,
			SessionState secret, PairingRequestHandler pairing, NameTrie files) throws IOException {
	}

	public void listen(int port) throws IOException {
	}

	public StreamHandler connect(Session session) {
		return null;
	}
}
