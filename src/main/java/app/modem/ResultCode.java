package app.modem;

/** Result codes that can be returned as responses to commands. */
public enum ResultCode {
	CONNECT,
	NO_CARRIER,
	ERROR,
	NO_DIALTONE,
	BUSY,
	NO_ANSWER
}
