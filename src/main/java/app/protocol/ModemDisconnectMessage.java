/*
 * Signals a modem disconnection with a type code and no payload.
 */
package app.protocol;

import messages.EmptyMessage;

public class ModemDisconnectMessage extends EmptyMessage {

    public ModemDisconnectMessage() {
        super(MessageType.MODEM_DISCONNECT);
    }
}
