/*
 * Reports a share click with a caller-chosen number that is sent as one byte.
 */
package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class ShareClickMessage extends PayloadMessage {
    private final int shareValue;

    public ShareClickMessage(int which) {
        super(MessageType.SHARE_CLICK);
        shareValue = which;
    }

    @Override
    public int getSize() {
            return 1;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        // Matches the single byte that getSize reports.
        Encoder.writeByte(shareValue, buffer, offset);
    }
}
