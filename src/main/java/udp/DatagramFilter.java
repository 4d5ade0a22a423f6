package udp;

import packet.Datagram;
import packet.DatagramSink;

/**
 * Decides what the tunnel does with a UDP datagram from the computer.
 */
public interface DatagramFilter {
	/**
	 * @param sink where answers to the computer go
	 * @return below 0 to drop it, 0 when the filter has taken it, or above 0 to forward it to its
	 *         destination, keeping the mapping that many seconds after the last datagram
	 */
	int filter(Datagram datagram, DatagramSink sink);
}
