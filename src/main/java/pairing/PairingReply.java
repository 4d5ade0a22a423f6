package pairing;

/**
 * Takes the user's answer to one pairing request.
 */
public interface PairingReply {
	void reply(boolean paired);
}
