package messages;

import codec.Coded;
import encoding.Encoder;

/**
 * An event message whose payload is one enum constant, sent as its ordinal in one byte.
 */
public class EventMessage extends PayloadMessage {

    public final Enum event;

    public EventMessage(Coded type, Enum event) {
        super(type);
        this.event = event;
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        Encoder.writeByte(event.ordinal(), buffer, offset);
    }

}
