package network.reassembly;

import net.quasania.DataSource;

/**
 * Basic information about connections.
 */
public interface ConnectionInfo extends DataSource {
	/** @return the connection flags for this connection information block. */
	byte flags();
	
	/** @return the source (peer A) port number, if any. */
	int sourcePort();
	
	/** @return the target (peer B) port number, if any. */
	int targetPort();
	
	/** @return a value indicating the connection has been closed */
	boolean isClosed();
	
	/** @return the source address of this component (the A peer), if available */
	Object getSource();
	
	/** @return the target address (peer B) of this component, if available */
	Object getTarget();
	
	/** @return the key for this component, if any */
	Object getKey();
	
}
