package messages;

import codec.Coded;

/**
 * An event message: its type, whose code goes on the wire first, and a payload of getSize bytes
 * that writeTo puts into a buffer.
 */
public abstract class PayloadMessage {

    public final Coded type;

    public PayloadMessage(Coded type) {
        this.type = type;
    }

    public abstract int getSize();

    public abstract void writeTo(byte[] buffer, int offset);

}
