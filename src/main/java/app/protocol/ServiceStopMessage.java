/*
 * Signals that the service stopped, with no payload beyond the type.
 */
package app.protocol;

import messages.EmptyMessage;

public class ServiceStopMessage extends EmptyMessage {
    public ServiceStopMessage() {
        super(MessageType.SERVICE_STOP);
    }
}
