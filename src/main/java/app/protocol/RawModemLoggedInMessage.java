/*
 * Sends a response string under the RAW_MODEM_LOGGED_IN message type.
 */
package app.protocol;

import messages.StringMessage;

public class RawModemLoggedInMessage extends StringMessage {

    public RawModemLoggedInMessage(String response) {
        super(MessageType.RAW_MODEM_LOGGED_IN, response);
    }
}
