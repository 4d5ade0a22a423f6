package webui;

import tether.Session;
import tether.TrafficRules;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The commands of the page's Monitor, Firewall and Forwards pages (c= of do.gif, as the script's
 * addCxnActions, filterCreate, addFilter, portCreate and addPort build them), carried out on the
 * session's connections and the user's rules: 0, 1 and 2 drop, pause and unpause a connection by
 * its id; 0x10-0x17 add a filter (0x10 | type << 1 | allowed), 0x1D/0x1E allow/block and 0x1F
 * remove one by its id; 0x20-0x27 add a forward (0x20 | active | tcp << 1 | udp << 2, external
 * and internal port), 0x28/0x29, 0x2A/0x2B and 0x2C/0x2D switch a forward's active, TCP and UDP
 * flag off/on, 0x2F removes it. A command that does not read as one throws IllegalArgumentException.
 */
final class RuleCommands {
	private final String text;
	private int ofs;

	private RuleCommands(String text) {
		this.text = text;
	}

	static void run(Session session, String command) {
		RuleCommands in = new RuleCommands(command);
		int code = in.next();
		TrafficRules rules = session.rules;
		if (code <= 2)
			session.command(code, in.number());
		else if (rules == null)
			return;
		else if (code >= 0x10 && code <= 0x17 && (code & 6) != 2) {
			int type = (code >> 1) & 3;
			if (type == TrafficRules.ADDRESS)
				rules.addFilter(type, in.address(), null, (code & 1) != 0);
			else
				rules.addFilter(type, 0, in.string(), (code & 1) != 0);
		} else if (code >= 0x1D && code <= 0x1F) {
			TrafficRules.Filter filter = rules.filter(in.number());
			if (filter == null)
				return;
			if (code == 0x1F)
				rules.remove(filter);
			else {
				filter.allowed = code == 0x1D;
				rules.update();
			}
		} else if (code >= 0x20 && code <= 0x27)
			rules.addForward(in.port(), in.port(), (code & 1) != 0, (code & 2) != 0, (code & 4) != 0);
		else if ((code >= 0x28 && code <= 0x2D) || code == 0x2F) {
			TrafficRules.Forward forward = rules.forward(in.number());
			if (forward == null)
				return;
			boolean on = (code & 1) != 0;
			if (code == 0x2F)
				rules.remove(forward);
			else {
				if (code < 0x2A)
					forward.active = on;
				else if (code < 0x2C)
					forward.tcp = on;
				else
					forward.udp = on;
				rules.update();
			}
		}
	}

	/** The script's encode: one character. */
	private int next() {
		int value = ReportWriter.read(text, ofs++);
		if (value < 0)
			throw new IllegalArgumentException(text);
		return value;
	}

	/** The script's encodeNumber. */
	private int number() {
		int result = 0;
		for (int shift = 0;; shift += 5) {
			int value = next();
			result |= (value & 0x1F) << shift;
			if ((value & 0x20) != 0)
				return result;
		}
	}

	/** The script's encodeIPv4Address. */
	private int address() {
		return next() << 30 | next() << 24 | next() << 18 | next() << 12 | next() << 6 | next();
	}

	/** The script's encodePort. */
	private int port() {
		return next() << 12 | next() << 6 | next();
	}

	/** The script's encodeString: a length, then six bits per character of the UTF-8 bytes. */
	private String string() {
		int length = number() - 1;
		if (length < 0)
			throw new IllegalArgumentException(text);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		int value = 0, bits = 0;
		for (int i = 0; i < length; i++) {
			value = (value << 6) | next();
			bits += 6;
			if (bits >= 8) {
				bits -= 8;
				bytes.write(value >> bits);
				value &= (1 << bits) - 1;
			}
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}
}
