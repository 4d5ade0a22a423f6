package network.reassembly;

import java.net.InetAddress;

/** A canonical IPv4 address representation.
 */
public class IpAddress {
	private String text;
	private InetAddress address;
	public final int value;
	public final byte bytes[];
	
	/** Creates an IP address object with the provided value. The value is stored as a normal IPv4 address value
	 *  in host order, that is, if the IP address is considered as an array of bytes [a.b.c.d], then 
	 *  value = a<<24 | b<<16 | c<<8 | d.
	 *  @param value the numeric value of this IPv4 address
	 */
	public IpAddress(final int value) {
		text = null;
		address = null;
		this.value = value;
		bytes = new byte[] {
			(byte) ((value >>> 24) & 0xff),
			(byte) ((value >>> 16) & 0xff),
			(byte) ((value >>> 8) & 0xff),
			(byte) (value & 0xff)
		};
	}
	
	/** @see java.lang.Object#hashCode() */
	@Override
	public int hashCode() {
		return value;
	}
	
	/** @see java.lang.Object#equals(java.lang.Object) */
	@Override
	public boolean equals(final Object o) {
		boolean result = true;
		if (this == o) {
			result = true;
		} else if (o == null) {
			result = false;
		} else if (getClass() != o.getClass()) {
			result = false;
		} else {
			final IpAddress other = (IpAddress) o;
			if (value != other.value) {
				result = false;
			}
		}
		return result;
	}
	
	/** @see java.lang.Object#toString() */
	@Override
	public String toString() {
		if (text == null)
			text = (bytes[0] & 0xff) + "." + (bytes[1] & 0xff) + "." + (bytes[2] & 0xff) + "." + (bytes[3] & 0xff);
		return text;
	}
	
}
