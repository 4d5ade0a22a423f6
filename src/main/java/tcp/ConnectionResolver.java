package tcp;

import inet.HostAddress;

/**
 * Decides where a TCP connection the computer opens through the tunnel goes.
 */
public interface ConnectionResolver {
	/** @return where to connect, or null to refuse the connection */
	ConnectTarget resolve(HostAddress source, int sourcePort, HostAddress destination, int destinationPort, byte protocol);
}
