/*
 * Signals GOT_HTTP_REQUEST with only a type code and no payload.
 */
package app.protocol;

import messages.EmptyMessage;

public class GotHttpRequestMessage extends EmptyMessage {
    public GotHttpRequestMessage() {
        super(MessageType.GOT_HTTP_REQUEST);
    }
}
