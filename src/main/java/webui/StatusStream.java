/*
 * Builds and paces the status messages of one page connection. next() blocks until a second has
 * passed since the last message, or until wake, paired or close ends the wait early; then build()
 * writes the message. Each message holds load and memory, only the host sections whose version
 * counters moved, session details on the first message or a session change, the secret after
 * pairing, and the traffic and rule changes since the previous message. The page's rows are
 * tracked by small reused indexes, so a message names rows to add, update or remove.
 */
package webui;

import android.os.Process;

import app.util.SecureRandomUtil;
import auth.SequenceGuard;
import inet.HostAddress;
import security.SessionState;
import session.SessionTail;
import tether.Connection;
import tether.HostInfo;
import tether.Session;
import tether.TrafficRules;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One status stream of the page (stats.ws or stats.html): a message a second in the form the
 * script's onMsg decodes, each holding only what changed since the one before. The stream's
 * random id (four words) is the session id the page authenticates its requests with.
 */
final class StatusStream {
	private static final long INTERVAL = 1000;

	private final WebServer server;
	private final Session ownSession;
	/**
	 * Four random words. Written as numbers they form id, and they seed the guard that checks the
	 * page's requests.
	 */
	private final int[] tail = new int[4];
	final String id;
	private final SequenceGuard guard;

	/**
	 * first makes the next message complete; wake ends the current wait early; secretPending puts
	 * the secret words into the next message.
	 */
	private boolean first = true, closed, wake, secretPending;
	/**
	 * The host's version counters as last sent; a section goes out only when its counter differs.
	 */
	private int batteryVersion, networkVersion, dataVersion, signalVersion, operatorVersion;
	private Session shown;
	private final Map<Connection, Shown> connections = new HashMap<Connection, Shown>();
	/**
	 * Row indexes in use on the page. A new row takes the lowest free one, so the indexes of
	 * removed rows are reused.
	 */
	private final BitSet indexes = new BitSet();
	/** The filters and forwards the page holds: each one's index and flags. */
	private final Map<Object, int[]> filters = new HashMap<Object, int[]>(), forwards = new HashMap<Object, int[]>();
	private final BitSet filterIndexes = new BitSet(), forwardIndexes = new BitSet();
	/**
	 * Time and CPU time of the last message, and the four session totals as last sent, with -1
	 * when there is nothing yet to compare against.
	 */
	private long lastTime, lastCpuTime, fromPc, toPc, toNet, fromNet;

	/** What the page holds of one connection. */
	private static final class Shown {
		final int index;
		long sent, received;

		Shown(int index, long sent, long received) {
			this.index = index;
			this.sent = sent;
			this.received = received;
		}
	}

	StatusStream(WebServer server, Session session) {
		this.server = server;
		ownSession = session;
		StringBuilder name = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			tail[i] = SecureRandomUtil.nextRandomInt();
			ReportWriter.writeNumber(name, tail[i]);
		}
		id = name.toString();
		guard = new SequenceGuard(server.secret, new SessionTail(tail));
	}

	/** Waits for the next message; null once the stream is closed. */
	synchronized String next() {
		if (!first) {
			long end = server.clock.now() + INTERVAL;
			// The loop waits out the full interval even when wait returns early, unless close,
			// wake or paired sets a flag. An interrupt ends the stream.
			try {
				for (long left; !closed && !wake && (left = end - server.clock.now()) > 0;)
					wait(left);
			} catch (InterruptedException ex) {
				return null;
			}
		}
		if (closed)
			return null;
		wake = false;
		return build();
	}

	synchronized void close() {
		closed = true;
		notifyAll();
	}

	/** The user accepted pairing: the next message hands the page the secret. */
	synchronized void paired() {
		secretPending = true;
		wake = true;
		notifyAll();
	}

	/** Something the page shows has changed: the next message goes now. */
	synchronized void wake() {
		wake = true;
		notifyAll();
	}

	/** The session the stream shows: its own, else the one that last reached the server through the tunnel. */
	Session session() {
		return ownSession != null ? ownSession : server.lastSession;
	}

	/** Checks a request's id and hash the way the page's buildAuth made them. */
	boolean authenticate(int requestId, SessionState hash) {
		// verify runs under the guard's lock, one request at a time.
		synchronized (guard) {
			return guard.verify(requestId, hash);
		}
	}

	private String build() {
		StringBuilder out = new StringBuilder();
		HostInfo host = server.host;
		long now = server.clock.now();
		double seconds = first ? 0 : (now - lastTime) / 1000.0;
		long cpuTime = Process.getElapsedCpuTime();
		// CPU milliseconds per second divided by ten give the percent of one core, which is then
		// spread over the cores. For example, 200 ms in one second on four cores gives 200 / 10 /
		// 1 / 4 = 5 percent. The first message writes 0.
		ReportWriter.writePercentage(out, seconds > 0 ? (cpuTime - lastCpuTime) / 10.0 / seconds / Runtime.getRuntime().availableProcessors() : 0);
		lastCpuTime = cpuTime;
		lastTime = now;
		ReportWriter.writeNumber(out, Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());

		Session session = session();
		// In more, 1 asks for session details, on the first message or when the shown session
		// changed. 16 asks for the user name, id and key check, on the first message only. 32 asks
		// for the pending secret. Flag 32 in flags says a more character follows.
		int more = (first ? 1 | 16 : 0) | (session != shown ? 1 : 0) | (secretPending ? 32 : 0);
		int flags = (first || host.batteryVersion != batteryVersion ? 1 : 0)
				| (first || host.networkVersion != networkVersion ? 2 : 0)
				| (first || host.dataVersion != dataVersion ? 4 : 0)
				| (first || host.signalVersion != signalVersion ? 8 : 0)
				| (first || host.operatorVersion != operatorVersion ? 16 : 0)
				| (more != 0 ? 32 : 0);
		ReportWriter.writeChar(out, flags);
		if ((flags & 1) != 0) {
			batteryVersion = host.batteryVersion;
			ReportWriter.writeChar(out, host.powerSource.ordinal());
			ReportWriter.writePercentage(out, Float.isNaN(host.batteryLevel) ? 0 : host.batteryLevel);
			// Temperature is sent in tenths of a degree, so 31.4 becomes 314; a NaN level or
			// temperature is written as 0.
			ReportWriter.writeNumber(out, Float.isNaN(host.batteryTemperature) ? 0 : Math.round(host.batteryTemperature * 10));
		}
		if ((flags & 2) != 0) {
			networkVersion = host.networkVersion;
			ReportWriter.writeChar(out, host.networkType.ordinal());
			ReportWriter.writeChar(out, host.networkState.ordinal());
			ReportWriter.writeAddress(out, host.localAddress == null ? null : host.localAddress.value);
			writeInterfaces(out);
		}
		if ((flags & 4) != 0) {
			dataVersion = host.dataVersion;
			ReportWriter.writeChar(out, host.dataNetworkType.ordinal());
			ReportWriter.writeChar(out, host.dataState.ordinal());
		}
		if ((flags & 8) != 0) {
			signalVersion = host.signalVersion;
			// The page shows level 0 as unknown and 1 to 5 as 0 to 4 bars.
			ReportWriter.writeNumber(out, host.signalVersion == 0 ? 0 : host.signalLevel + 1);
			// Only a negative strength is sent, as its magnitude: -85 becomes 85, and anything
			// else becomes 0.
			ReportWriter.writeNumber(out, host.signalStrength < 0 ? -host.signalStrength : 0);
		}
		if ((flags & 16) != 0) {
			operatorVersion = host.operatorVersion;
			ReportWriter.writeString(out, host.operatorName);
			ReportWriter.writeChar(out, host.operatorRoaming);
		}
		if ((flags & 32) != 0) {
			ReportWriter.writeChar(out, more);
			if ((more & 1) != 0) {
				ReportWriter.writeString(out, host.model);
				ReportWriter.writeString(out, session == null ? null : session.clientName);
				ReportWriter.writeChar(out, session == null ? 0 : session.linkType);
				ReportWriter.writeNumber(out, session == null ? 0 : (now - session.started) / 1000);
				ReportWriter.writeNumber(out, 0);
			}
			if ((more & 16) != 0) {
				ReportWriter.writeString(out, session == null ? null : session.userName);
				out.append(id);
				// check is the XOR of all key words; for example, 1, 2 and 4 give 7. The words
				// themselves go out only after pairing.
				int check = 0;
				for (int word : server.secret.key)
					check ^= word;
				ReportWriter.writeNumber(out, check);
			}
			if ((more & 32) != 0) {
				// Cleared as the words are written, so the secret goes out in one message only.
				secretPending = false;
				for (int word : server.secret.key)
					ReportWriter.writeNumber(out, word);
			}
		}
		writeTraffic(out, session, seconds);
		first = false;
		return out.toString();
	}

	/** The phone's own addresses, where port forwards can be reached. */
	private static void writeInterfaces(StringBuilder out) {
		StringBuilder list = new StringBuilder();
		int count = 0;
		try {
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress address : Collections.list(face.getInetAddresses()))
					if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
						ReportWriter.writeString(list, face.getName());
						ReportWriter.writeAddress(list, new HostAddress(address.getAddress()).value);
						count++;
					}
		} catch (Exception ex) {
			// On any failure the partial list is dropped, so the count and the entries written
			// agree.
			list.setLength(0);
			count = 0;
		}
		ReportWriter.writeNumber(out, count);
		out.append(list);
	}

	private void writeTraffic(StringBuilder out, Session session, double seconds) {
		StringBuilder updates = new StringBuilder();
		int count = 0;
		for (Iterator<Map.Entry<Connection, Shown>> i = connections.entrySet().iterator(); i.hasNext();) {
			Map.Entry<Connection, Shown> entry = i.next();
			// When the session changed or is null, every known connection is removed; otherwise
			// only those gone from the session are. A removal is written as the row index times
			// two plus one.
			if (session != shown || session == null || !session.connections.contains(entry.getKey())) {
				ReportWriter.writeNumber(updates, (entry.getValue().index << 1) | 1);
				indexes.clear(entry.getValue().index);
				i.remove();
				count++;
			}
		}
		if (session != shown) {
			shown = session;
			// -1 marks the totals as unknown, so the new session's first rates are written as 0.
			fromPc = toPc = toNet = fromNet = -1;
		}
		if (session == null) {
			ReportWriter.writeNumber(out, 0);
			return;
		}
		for (Connection connection : session.connections) {
			long sent = connection.stats.sentBytes.count(), received = connection.stats.receivedBytes.count();
			Shown known = connections.get(connection);
			if (known == null) {
				// A new connection starts from its current counters, so its first rate is 0 and
				// its changed bits are clear. Its record is the index times two, the id, the
				// protocol and direction bits, both sockets and the optional host name.
				known = new Shown(indexes.nextClearBit(0), sent, received);
				indexes.set(known.index);
				connections.put(connection, known);
				ReportWriter.writeNumber(updates, known.index << 1);
				ReportWriter.writeNumber(updates, connection.id);
				String name = connection.hostName;
				ReportWriter.writeChar(updates, (connection.udp ? 1 : 0) | (connection.incoming ? 4 : 0) | (name != null ? 32 : 0));
				ReportWriter.writeSocket(updates, connection.source.value, connection.sourcePort);
				ReportWriter.writeSocket(updates, connection.destination.value, connection.destinationPort);
				if (name != null)
					ReportWriter.writeString(updates, name);
				ReportWriter.writeNumber(updates, 0);
				ReportWriter.writeNumber(updates, 0);
			} else
				ReportWriter.writeNumber(updates, known.index << 1);
			// The character holds the low three bits of the state, 8 when paused, and 0x10 and
			// 0x20 when the sent or received counter moved since the last message. The rate is
			// bytes moved divided by seconds: 3000 bytes over 1.5 s gives 2000 per second.
			int state = connection.state & 7;
			ReportWriter.writeChar(updates, state | (state == Connection.PAUSED ? 8 : 0)
					| (sent != known.sent ? 0x10 : 0) | (received != known.received ? 0x20 : 0));
			ReportWriter.writeNumber(updates, sent);
			ReportWriter.writeBandwidth(updates, seconds > 0 ? (sent - known.sent) / seconds : 0);
			ReportWriter.writeNumber(updates, received);
			ReportWriter.writeBandwidth(updates, seconds > 0 ? (received - known.received) / seconds : 0);
			ReportWriter.writeNumber(updates, 0);
			ReportWriter.writeNumber(updates, 0);
			known.sent = sent;
			known.received = received;
			count++;
		}
		ReportWriter.writeNumber(out, 1 + count);
		// Four totals follow, each with its rate since the last message. From the PC is the
		// session's received bytes and to the PC its sent bytes; the payload counters give the
		// network side.
		fromPc = writeTotal(out, session.stats.receivedBytes.count(), fromPc, seconds);
		toNet = writeTotal(out, session.payload.sentBytes.count(), toNet, seconds);
		toPc = writeTotal(out, session.stats.sentBytes.count(), toPc, seconds);
		fromNet = writeTotal(out, session.payload.receivedBytes.count(), fromNet, seconds);
		out.append(updates);
		TrafficRules rules = session.rules;
		writeRules(out, rules == null ? Collections.emptyList() : rules.filters, filters, filterIndexes);
		writeRules(out, rules == null ? Collections.emptyList() : rules.forwards, forwards, forwardIndexes);
	}

	/**
	 * The user's filters or forwards as the script's onMsg reads them: the count of updates, then
	 * each one's index in the page's list (times two, plus one for a removed rule), a new rule's id,
	 * flags and value, a changed rule's flags.
	 */
	private static void writeRules(StringBuilder out, List<?> rules, Map<Object, int[]> shown, BitSet indexes) {
		StringBuilder updates = new StringBuilder();
		int count = 0;
		for (Iterator<Map.Entry<Object, int[]>> i = shown.entrySet().iterator(); i.hasNext();) {
			Map.Entry<Object, int[]> entry = i.next();
			// Rules no longer in the list are removed first, freeing their indexes for the new
			// rules that follow.
			if (!rules.contains(entry.getKey())) {
				ReportWriter.writeNumber(updates, (entry.getValue()[0] << 1) | 1);
				indexes.clear(entry.getValue()[0]);
				i.remove();
				count++;
			}
		}
		for (Object rule : rules) {
			int flags;
			if (rule instanceof TrafficRules.Filter) {
				TrafficRules.Filter filter = (TrafficRules.Filter) rule;
				flags = filter.type | (filter.allowed ? 32 : 0);
			} else {
				// As an example of forward flags, active with TCP open and UDP failed gives 32 | 1
				// << 2 | 2 = 38.
				TrafficRules.Forward forward = (TrafficRules.Forward) rule;
				// each protocol's state: 0 off, 1 on, 2 on but its port could not be opened
				flags = (forward.active ? 32 : 0) | (forward.tcp ? (forward.tcpFailed ? 2 : 1) << 2 : 0) | (forward.udp ? (forward.udpFailed ? 2 : 1) : 0);
			}
			int[] known = shown.get(rule);
			if (known != null && known[1] == flags)
				continue;
			count++;
			if (known != null) {
				known[1] = flags;
				ReportWriter.writeNumber(updates, known[0] << 1);
				// A changed filter sends only its allowed bit; a changed forward sends all its
				// flags.
				ReportWriter.writeChar(updates, rule instanceof TrafficRules.Filter ? flags & 32 : flags);
				continue;
			}
			known = new int[] { indexes.nextClearBit(0), flags };
			indexes.set(known[0]);
			shown.put(rule, known);
			ReportWriter.writeNumber(updates, known[0] << 1);
			if (rule instanceof TrafficRules.Filter) {
				TrafficRules.Filter filter = (TrafficRules.Filter) rule;
				ReportWriter.writeNumber(updates, filter.id);
				ReportWriter.writeChar(updates, flags);
				if (filter.type == TrafficRules.ADDRESS)
					ReportWriter.writeAddress(updates, filter.address);
				else
					ReportWriter.writeString(updates, filter.name);
			} else {
				TrafficRules.Forward forward = (TrafficRules.Forward) rule;
				ReportWriter.writeNumber(updates, forward.id);
				ReportWriter.writeChar(updates, flags);
				ReportWriter.writePort(updates, forward.fromPort);
				ReportWriter.writePort(updates, forward.toPort);
			}
		}
		ReportWriter.writeNumber(out, count);
		out.append(updates);
	}

	private static long writeTotal(StringBuilder out, long total, long last, double seconds) {
		ReportWriter.writeNumber(out, total);
		// With no earlier total, or no elapsed time, the rate is written as 0. The returned total
		// becomes the next comparison.
		ReportWriter.writeBandwidth(out, last >= 0 && seconds > 0 ? (total - last) / seconds : 0);
		return total;
	}
}
