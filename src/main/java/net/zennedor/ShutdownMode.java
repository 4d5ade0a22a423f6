package net.zennedor;

/**
 * Modes for closing a socket.
 */
public enum ShutdownMode {
	/**
	 * Each constant names how a socket is closed and is passed to ResultCallback.onError.
	 */
	CLOSE_READ,
	CLOSE_WRITE,
	CLOSE_BOTH,
	MIGRATE,
	TERMINATE;
}
