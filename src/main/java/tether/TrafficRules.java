package tether;

import app.data.Storable;
import app.data.CorruptDataException;
import app.sink.DataSink;
import app.storage.Storage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A user's traffic filters and port forwards, as the web UI's Firewall and Forwards pages edit
 * them. Each change is kept in the user's storage (this Storable, under "rules") and handed to
 * changed(), where the tunnel applies it. The stored bytes are also the exported filters.dat: per
 * rule the page's command byte that creates it (0x10 | type << 1 | allowed with four address bytes
 * or a length byte and the name; 0x20 | active | tcp << 1 | udp << 2 with two ports).
 */
public class TrafficRules implements Storable {
	/** Filter types, numbered as the page numbers them. */
	public static final int ADDRESS = 0, NAME = 2, DOMAIN = 3;
	private static final String KEY = "rules";

	/** A filter of an IPv4 address, a host name, or a domain with all its names. */
	public static final class Filter {
		public final int id, type;
		/** The address of an ADDRESS filter. */
		public final int address;
		/** The name of a NAME filter, the domain (without "*.") of a DOMAIN filter. */
		public final String name;
		public volatile boolean allowed;

		Filter(int id, int type, int address, String name, boolean allowed) {
			this.id = id;
			this.type = type;
			this.address = address;
			this.name = name;
			this.allowed = allowed;
		}
	}

	/** A forward of the phone's external port to the computer's internal port. */
	public static final class Forward {
		public final int id, fromPort, toPort;
		public volatile boolean active, tcp, udp;
		/** Set by the tunnel: the external TCP or UDP port could not be opened. */
		public volatile boolean tcpFailed, udpFailed;

		Forward(int id, int fromPort, int toPort, boolean active, boolean tcp, boolean udp) {
			this.id = id;
			this.fromPort = fromPort;
			this.toPort = toPort;
			this.active = active;
			this.tcp = tcp;
			this.udp = udp;
		}
	}

	public final List<Filter> filters = new CopyOnWriteArrayList<Filter>();
	public final List<Forward> forwards = new CopyOnWriteArrayList<Forward>();
	private final Storage storage;
	private int nextId;

	/** Takes the rules kept in the storage, if any. */
	public TrafficRules(Storage storage) {
		this.storage = storage;
		if (storage != null)
			storage.readOrDefault(KEY, this);
	}

	/** The rules have changed; they are stored already. */
	protected void changed() {
	}

	/** Stores the rules and applies them, after a change to a rule's flags. */
	public synchronized void update() {
		if (storage != null)
			storage.write(KEY, this);
		changed();
	}

	public synchronized void addFilter(int type, int address, String name, boolean allowed) {
		filters.add(new Filter(++nextId, type, address, name, allowed));
		update();
	}

	public synchronized void addForward(int fromPort, int toPort, boolean active, boolean tcp, boolean udp) {
		forwards.add(new Forward(++nextId, fromPort, toPort, active, tcp, udp));
		update();
	}

	/** Takes a filter or forward out. */
	public synchronized void remove(Object rule) {
		if (filters.remove(rule) || forwards.remove(rule))
			update();
	}

	/** Replaces all rules with those of the bytes (as writeTo gives them). */
	public synchronized void replace(byte[] data, int offset, int length) {
		readFrom(data, offset, length);
		update();
	}

	public Filter filter(int id) {
		for (Filter filter : filters)
			if (filter.id == id)
				return filter;
		return null;
	}

	public Forward forward(int id) {
		for (Forward forward : forwards)
			if (forward.id == id)
				return forward;
		return null;
	}

	/** Whether the name is blocked: by its own filter, else by that of its nearest domain. */
	public boolean blocks(String name) {
		name = name.toLowerCase(Locale.ROOT);
		Filter nearest = null;
		for (Filter filter : filters) {
			String rule = filter.name == null ? null : filter.name.toLowerCase(Locale.ROOT);
			if (filter.type == NAME && rule.equals(name))
				return !filter.allowed;
			if (filter.type == DOMAIN && (name.equals(rule) || name.endsWith("." + rule))
					&& (nearest == null || rule.length() > nearest.name.length()))
				nearest = filter;
		}
		return nearest != null && !nearest.allowed;
	}

	/** Whether the address is blocked: by its own filter, else by that of the name it was looked up as (or null). */
	public boolean blocks(int address, String name) {
		for (Filter filter : filters)
			if (filter.type == ADDRESS && filter.address == address)
				return !filter.allowed;
		return name != null && blocks(name);
	}

	@Override
	public synchronized void writeTo(DataSink sink) {
		for (Filter filter : filters) {
			sink.writeByte((byte) (0x10 | filter.type << 1 | (filter.allowed ? 1 : 0)));
			if (filter.type == ADDRESS) {
				for (int shift = 24; shift >= 0; shift -= 8)
					sink.writeByte((byte) (filter.address >> shift));
			} else {
				byte[] name = filter.name.getBytes(StandardCharsets.UTF_8);
				sink.writeByte((byte) name.length);
				for (byte b : name)
					sink.writeByte(b);
			}
		}
		for (Forward forward : forwards) {
			sink.writeByte((byte) (0x20 | (forward.active ? 1 : 0) | (forward.tcp ? 2 : 0) | (forward.udp ? 4 : 0)));
			for (int port : new int[] { forward.fromPort, forward.toPort }) {
				sink.writeByte((byte) (port >> 8));
				sink.writeByte((byte) port);
			}
		}
	}

	@Override
	public synchronized void readFrom(byte[] data, int offset, int length) {
		List<Filter> newFilters = new ArrayList<Filter>();
		List<Forward> newForwards = new ArrayList<Forward>();
		int end = offset + length;
		try {
			while (offset < end) {
				int code = data[offset++];
				int type = (code >> 1) & 7;
				if ((code & 0xF0) == 0x10 && type == ADDRESS) {
					int address = 0;
					for (int i = 0; i < 4; i++)
						address = (address << 8) | (data[offset++] & 0xFF);
					newFilters.add(new Filter(++nextId, type, address, null, (code & 1) != 0));
				} else if ((code & 0xF0) == 0x10 && (type == NAME || type == DOMAIN)) {
					int size = data[offset++] & 0xFF;
					if (offset + size > end)
						throw new CorruptDataException();
					newFilters.add(new Filter(++nextId, type, 0, new String(data, offset, size, StandardCharsets.UTF_8), (code & 1) != 0));
					offset += size;
				} else if ((code & 0xF8) == 0x20) {
					int from = ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
					int to = ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
					offset += 4;
					newForwards.add(new Forward(++nextId, from, to, (code & 1) != 0, (code & 2) != 0, (code & 4) != 0));
				} else
					throw new CorruptDataException();
			}
		} catch (ArrayIndexOutOfBoundsException ex) {
			throw new CorruptDataException();
		}
		if (offset > end)
			throw new CorruptDataException();
		filters.clear();
		filters.addAll(newFilters);
		forwards.clear();
		forwards.addAll(newForwards);
	}
}
