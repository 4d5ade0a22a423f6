/*
 * Signals the SOCKET_DISCONNECT_NI event, which carries no payload.
 */
package app.protocol;

import messages.EmptyMessage;

public class SocketDisconnectNiMessage extends EmptyMessage {
    public SocketDisconnectNiMessage() {
        super(MessageType.SOCKET_DISCONNECT_NI);
    }
}
