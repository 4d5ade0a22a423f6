/*
 * Signals a rate click with a type code and no payload.
 */
package app.protocol;

import messages.EmptyMessage;

public class RateClickMessage extends EmptyMessage {
    public RateClickMessage() {
        super(MessageType.RATE_CLICK);
    }
}
