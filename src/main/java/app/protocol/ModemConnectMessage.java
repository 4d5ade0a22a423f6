/*
 * Signals a modem connection with a type code and no payload.
 */
package app.protocol;

import messages.EmptyMessage;

public class ModemConnectMessage extends EmptyMessage {

    public ModemConnectMessage() {
        super(MessageType.MODEM_CONNECT);
    }
}
