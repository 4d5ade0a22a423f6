/*
 * Signals that the service started, with no payload beyond the type.
 */
package app.protocol;

import messages.EmptyMessage;

public class ServiceStartMessage extends EmptyMessage {
    public ServiceStartMessage() {
        super(MessageType.SERVICE_START);
    }
}
