/*
 * Signals that the transport is working, with no payload beyond the type.
 */
package app.protocol;

import messages.EmptyMessage;

public class TransportWorkingMessage extends EmptyMessage {
    public TransportWorkingMessage() {
        super(MessageType.TRANSPORT_WORKING);
    }
}
