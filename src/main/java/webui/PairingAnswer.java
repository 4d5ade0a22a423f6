package webui;

import pairing.PairingReply;

/**
 * Takes the user's answer to a pairing request: on yes, the stream that asked gets the secret.
 */
final class PairingAnswer implements PairingReply {
	private final StatusStream stream;

	PairingAnswer(StatusStream stream) {
		this.stream = stream;
	}

	@Override
	public void reply(boolean paired) {
		if (paired)
			stream.paired();
	}
}
