package inet;

/**
 * An IPv4 address of this device, as InetAddress.getAddress gives it.
 */
public class Ipv4Address extends HostAddress {
	public Ipv4Address(byte[] bytes) {
		super(bytes);
	}
}
