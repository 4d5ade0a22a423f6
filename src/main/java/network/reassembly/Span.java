package network.reassembly;

/**
 * Remembers a datagram that could not get a slot until it expires.
 */
final class Span {
	public long key;
	public int tag, expiry;
	public Span next;
	final ReassemblyBuffer owner;
	
	Span(ReassemblyBuffer owner) {
		super();
		this.owner = owner;
	}
}
