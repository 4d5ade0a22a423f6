package messages;

import codec.Coded;
import encoding.Encoder;

/**
 * An event message whose payload is one string (which may be null).
 */
public class StringMessage extends PayloadMessage {

    public final String text;

    public StringMessage(Coded type, String text) {
        super(type);
        this.text = text;
    }

    @Override
    public int getSize() {
        return Encoder.stringSize(text);
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        Encoder.writeString(text, buffer, offset);
    }

}
