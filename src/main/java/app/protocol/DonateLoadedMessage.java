/*
 * Reports loaded donation data as a currency string and three counts, which are sent as one value
 * followed by two increments.
 */
package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class DonateLoadedMessage extends PayloadMessage {
    private final String text;
    private final int secondDelta;
    private final int thirdDelta;
    private final int first;

    public DonateLoadedMessage(String currency, int allCount, int donationsCount, int ownedCount) {
        super(MessageType.DONATE_LOADED);
        text = currency;
        // values are stored as successive differences
        first = ownedCount;
        // Example: ownedCount 10, donationsCount 30, allCount 100 give first 10, secondDelta 20,
        // thirdDelta 70.
        secondDelta = donationsCount - ownedCount;
        thirdDelta = allCount - donationsCount;
    }

    @Override
    public int getSize() {
            // Four fixed bytes come before the currency string: one for first, one for secondDelta
            // and two for thirdDelta.
            return 4 + Encoder.stringSize(text);
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        // Each write returns the bytes it used, which moves offset on. A reader gets ownedCount
        // from first, then donationsCount by adding secondDelta, then allCount by adding
        // thirdDelta.
        offset += Encoder.writeByte(first, buffer, offset);
        offset += Encoder.writeByte(secondDelta, buffer, offset);
        offset += Encoder.writeShort(thirdDelta, buffer, offset);
        Encoder.writeString(text, buffer, offset);
    }
}
