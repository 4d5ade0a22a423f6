package dnsproxy;

import net.jalrorex.StreamHandler;

/**
 * DNS over TCP: each connection to the gateway's port 53 gets a stream of its own.
 */
public interface DnsProxy {
	StreamHandler open();
}
