package network.reassembly;

/**
 * Wrapper for slices of message data in a {@link ReassemblyBuffer}.
 */
public final class BufferSlice {
	public byte data[];
	public int offset, length;
	final ReassemblyBuffer owner;
	
	public BufferSlice(final ReassemblyBuffer owner) {
		super();
		this.owner = owner;
	}
}
