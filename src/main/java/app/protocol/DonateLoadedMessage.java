package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class DonateLoadedMessage extends PayloadMessage {
    private final String text;
    private final int secondDelta;
    private final int thirdDelta;
    private final int first;

    /**
     * Parameters are stored as a base value plus differences, so the two first fields must each
     * fit one byte.
     */
    public DonateLoadedMessage(String paymentId, int delta, int firstDelta, int delta1) {
        super(MessageType.DONATE_LOADED);
        text = paymentId;
        // values are stored as successive differences
        first = delta1;
        // Example: delta1 10, firstDelta 30, delta 100 give first 10, secondDelta 20, thirdDelta
        // 70.
        secondDelta = firstDelta - delta1;
        thirdDelta = delta - firstDelta;
    }

    @Override
    public int getSize() {
            // One byte each for the first two values and two for thirdDelta, then the string.
            return 4 + Encoder.stringSize(text);
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        offset += Encoder.writeByte(first, buffer, offset);
        offset += Encoder.writeByte(secondDelta, buffer, offset);
        offset += Encoder.writeShort(thirdDelta, buffer, offset);
        Encoder.writeString(text, buffer, offset);
    }
}
