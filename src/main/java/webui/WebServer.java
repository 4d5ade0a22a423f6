package webui;

import app.data.CorruptDataException;
import app.keys.NameTrie;
import buffer.BufferPool;
import net.jalrorex.StreamHandler;
import pairing.PairingRequestHandler;
import security.SessionState;
import tasks.TaskScheduler;
import tether.HostInfo;
import tether.Session;
import time.Clock;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web UI's server: the files of its name trie, the status stream of the page's script, pairing
 * and authenticated requests, on a local port and on streams the tunnel attaches.
 */
public class WebServer {
	final HostInfo host;
	final Clock clock;
	final SessionState secret;
	final NameTrie files;
	private final PairingRequestHandler pairing;
	private final Map<String, StatusStream> streams = new ConcurrentHashMap<String, StatusStream>();
	/** The session that last reached the server through the tunnel; the local port shows it. */
	volatile Session lastSession;

	/** Runs on threads of its own: the scheduler, the buffer pool and the computer's address are not needed. */
	public WebServer(TaskScheduler scheduler, HostInfo host, Clock clock, BufferPool pool, int localAddress,
			SessionState secret, PairingRequestHandler pairing, NameTrie files) throws IOException {
		this.host = host;
		this.clock = clock;
		this.secret = secret;
		this.pairing = pairing;
		this.files = files;
	}

	/** Serves the web UI on a TCP port of this phone, a thread per connection. */
	public void listen(int port) throws IOException {
		final ServerSocket server = new ServerSocket(port);
		Thread thread = new Thread("Web UI port " + port) {
			@Override
			public void run() {
				try {
					while (true) {
						Socket socket = server.accept();
						Thread connection = new Thread(new HttpConnection(WebServer.this, null, socket.getInputStream(),
								new BufferedOutputStream(socket.getOutputStream())), "Web UI");
						connection.setDaemon(true);
						connection.start();
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	/** The stream a tunnel connection to the gateway's web port is attached to. */
	public StreamHandler connect(Session session) {
		lastSession = session;
		return new TunnelStream(this, session);
	}

	StatusStream openStream(Session session) {
		StatusStream stream = new StatusStream(this, session);
		streams.put(stream.id, stream);
		return stream;
	}

	void closeStream(StatusStream stream) {
		streams.remove(stream.id);
		stream.close();
	}

	/**
	 * do.gif: with p= a pairing request for the stream s=, which the user answers on the phone;
	 * otherwise a request authenticated with i= and h= for the stream s=, whose command c= (of the
	 * Monitor, Firewall and Forwards pages) acts on the connections of the session the stream shows
	 * or changes its user's rules. False when refused.
	 */
	boolean request(String query) {
		Map<String, String> values = values(query);
		StatusStream stream = values.containsKey("s") ? streams.get(values.get("s")) : null;
		if (stream == null)
			return false;
		if (values.containsKey("p")) {
			int[] code = ReportWriter.readNumbers(values.get("p"));
			if (code == null || code.length != 1)
				return false;
			pairing.onPairingRequest(code[0], new PairingAnswer(stream));
			return true;
		}
		if (!authenticated(stream, values))
			return false;
		Session session = stream.session();
		String command = values.get("c");
		if (command != null && session != null) {
			try {
				RuleCommands.run(session, command);
			} catch (IllegalArgumentException ex) {
			}
			changed();
		}
		return true;
	}

	/**
	 * import.html: the rules file the page posts replaces the rules of the user that the stream s=
	 * shows, if i= and h= authenticate the request. False when refused.
	 */
	boolean importRules(String query, byte[] file) {
		Map<String, String> values = values(query);
		StatusStream stream = values.containsKey("s") ? streams.get(values.get("s")) : null;
		if (stream == null || !authenticated(stream, values))
			return false;
		Session session = stream.session();
		if (file == null || session == null || session.rules == null)
			return false;
		try {
			session.rules.replace(file, 0, file.length);
		} catch (CorruptDataException ex) {
			return false;
		}
		changed();
		return true;
	}

	/** The streams send what changed at once. */
	private void changed() {
		for (StatusStream stream : streams.values())
			stream.wake();
	}

	private static Map<String, String> values(String query) {
		Map<String, String> values = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0)
				values.put(pair.substring(0, equals), pair.substring(equals + 1));
		}
		return values;
	}

	/** Checks the request's id i= and hash h=, as the page's buildAuth made them for the stream. */
	private static boolean authenticated(StatusStream stream, Map<String, String> values) {
		int[] id = ReportWriter.readNumbers(values.get("i"));
		int[] hash = ReportWriter.readNumbers(values.get("h"));
		if (id == null || id.length != 1 || hash == null || hash.length != 8)
			return false;
		SessionState state = new SessionState();
		System.arraycopy(hash, 0, state.key, 0, 8);
		return stream.authenticate(id[0], state);
	}
}
