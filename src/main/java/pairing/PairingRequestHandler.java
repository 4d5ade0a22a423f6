package pairing;

/**
 * Receives a browser's pairing request: the code the web page shows, and where to send the
 * user's answer.
 */
public interface PairingRequestHandler {
	void onPairingRequest(int code, PairingReply reply);
}
