package packet;

import inet.HostAddress;

/**
 * One UDP datagram inside the tunnel: its two ends and the payload range of data.
 */
public class Datagram {
	public Object source;
	public int sourcePort;
	public Object destination;
	public int destinationPort;
	public final Object protocol;
	public final byte[] data;
	public final int offset;
	public final int length;

	/**
	 * @param copy true to copy the payload, for data in a buffer the caller reuses
	 */
	public Datagram(HostAddress source, int sourcePort, HostAddress destination, int destinationPort, byte protocol, byte[] data, int offset, int length, boolean copy) {
		this.source = source;
		this.sourcePort = sourcePort;
		this.destination = destination;
		this.destinationPort = destinationPort;
		this.protocol = Byte.valueOf(protocol);
		if (copy) {
			this.data = new byte[length];
			System.arraycopy(data, offset, this.data, 0, length);
			this.offset = 0;
		} else {
			this.data = data;
			this.offset = offset;
		}
		this.length = length;
	}

	/** Turns the datagram back to where it came from: source and destination change places. */
	public void bounce() {
		Object address = source;
		int port = sourcePort;
		source = destination;
		sourcePort = destinationPort;
		destination = address;
		destinationPort = port;
	}
}
