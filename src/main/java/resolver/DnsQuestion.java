package resolver;

import java.util.Locale;

/**
 * The question of a DNS query: name, type and class. Names compare without case.
 */
public class DnsQuestion {
	public final String name;
	public final int type;
	public final int dnsClass;

	public DnsQuestion(String name, int type, int dnsClass) {
		this.name = name.toLowerCase(Locale.ROOT);
		this.type = type;
		this.dnsClass = dnsClass;
	}

	@Override
	public int hashCode() {
		return name.hashCode() * 31 + type * 7 + dnsClass;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof DnsQuestion))
			return false;
		DnsQuestion other = (DnsQuestion) o;
		return type == other.type && dnsClass == other.dnsClass && name.equals(other.name);
	}
}
