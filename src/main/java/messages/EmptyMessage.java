/*
 * A message whose wire form is its type code alone: zero payload bytes, so writeTo writes nothing.
 */
package messages;

import codec.Coded;

/**
 * An event message with no payload.
 */
public class EmptyMessage extends PayloadMessage {

    public EmptyMessage(Coded type) {
        super(type);
    }

    @Override
    public int getSize() {
        return 0;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
    }

}
