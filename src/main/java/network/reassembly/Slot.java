package network.reassembly;

/**
 * An individual slot in the IP reassembly buffer. Each slot is used to store data covering a single IP datagram.
 */
final class Slot {
	public long key;
	public int tag, expiry;
	public final int index;
	public final Hole holes;
	final ReassemblyBuffer owner;

	public Slot(ReassemblyBuffer owner, int index) {
		super();
		this.owner = owner;
		this.index = index;
		tag = -1;
		holes = new Hole(owner);
	}
}
