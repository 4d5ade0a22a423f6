/*
 * Reports the outcome of a donation purchase in one byte: 0 when built without an error, otherwise
 * one more than the BillingError ordinal.
 */
package app.protocol;

import billing.BillingError;
import messages.PayloadMessage;
import encoding.Encoder;

public class DonateResultMessage extends PayloadMessage {
    private final BillingError result;

    public DonateResultMessage(BillingError errorCode) {
        super(MessageType.DONATE_RESULT);
        result = errorCode;
    }

    public DonateResultMessage() {
        super(MessageType.DONATE_RESULT);
        result = null;
    }

    @Override
    public int getSize() {
            return 1;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
            // Reordering BillingError changes these wire values.
            Encoder.writeByte(result == null ? 0 : 1 + result.ordinal(), buffer, offset);
    }
}
