package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class DonateClickLongMessage extends PayloadMessage {
    private final int encodedIndex;
    private final String text;
    private final int amount;

    public DonateClickLongMessage(int index, boolean purchased, String text, int amount) {
        super(MessageType.DONATE_CLICK_LONG);
        // the flag is carried in the lowest bit
        encodedIndex = purchased ? 2 * index + 1 : 2 * index;
        this.text = text;
        this.amount = amount;
    }

    @Override
    public int getSize() {
        // Without text only the single index byte is sent; with text, 4 bytes for the amount
        // follow it before the string.
        return (text == null ? 1 : 5 + Encoder.stringSize(text));
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        if (text == null)
            Encoder.writeByte(encodedIndex, buffer, offset);
        else {
            offset += Encoder.writeByte(encodedIndex, buffer, offset);
            offset += Encoder.writeInt(amount, buffer, offset);
            Encoder.writeString(text, buffer, offset);
        }
    }
}
