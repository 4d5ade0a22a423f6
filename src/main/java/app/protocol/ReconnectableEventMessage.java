/*
 * Reports one ReconnectReason through EventMessage under the RECONNECTABLE_EVENT type.
 */
package app.protocol;

import messages.EventMessage;

public class ReconnectableEventMessage extends EventMessage {

    public ReconnectableEventMessage(ReconnectReason event) {
        super(MessageType.RECONNECTABLE_EVENT, event);
    }
}
