package network.reassembly;

/**
 * A byte range still missing from an IP datagram being reassembled.
 */
final class Hole {
	public int start, size;
	public Hole next;
	final ReassemblyBuffer owner;
	
	Hole(ReassemblyBuffer owner) {
		super();
		this.owner = owner;
	}
}
