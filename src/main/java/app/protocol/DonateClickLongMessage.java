package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class DonateClickLongMessage extends PayloadMessage {
    private final int encodedIndex;
    private final String text;
    private final int number;

    public DonateClickLongMessage(int index, boolean errorCode, String text, int msgNumber) {
        super(MessageType.DONATE_CLICK_LONG);
        // the flag is carried in the lowest bit
        encodedIndex = errorCode ? 2 * index + 1 : 2 * index;
        this.text = text;
        this.number = msgNumber;
    }

    @Override
    public int getSize() {
        // Without text only the single index byte is sent; with text, 4 bytes for the message
        // number follow it before the string.
        return (text == null ? 1 : 5 + Encoder.stringSize(text));
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        if (text == null)
            Encoder.writeByte(encodedIndex, buffer, offset);
        else {
            offset += Encoder.writeByte(encodedIndex, buffer, offset);
            offset += Encoder.writeInt(number, buffer, offset);
            Encoder.writeString(text, buffer, offset);
        }
    }
}
