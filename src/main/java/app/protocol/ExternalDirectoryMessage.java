/*
 * Sends the external directory path as the payload of a StringMessage.
 */
package app.protocol;

import messages.StringMessage;

public class ExternalDirectoryMessage extends StringMessage {

    public ExternalDirectoryMessage(String externalDir) {
        super(MessageType.EXTERNAL_DIRECTORY, externalDir);
    }
}
