/*
 * Checks, for each message built below, that getSize equals how far writeTo actually writes from
 * offset 0, with null and non-null variants where the list gives them.
 */
package app.protocol;

import static org.junit.Assert.assertEquals;

import billing.BillingError;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.BluetoothProfile;
import messages.PayloadMessage;

import org.junit.Test;

public class MessageSizeTest {

    // Index one past the last byte writeTo changes, found by writing over two different fills.
    private static int writtenEnd(PayloadMessage message) {
        byte[] zeros = new byte[64];
        byte[] ones = new byte[64];
        // A written byte cannot equal both 0 and -1, so it shows in at least one array; only the
        // first 64 bytes are seen.
        java.util.Arrays.fill(ones, (byte) -1);
        message.writeTo(zeros, 0);
        message.writeTo(ones, 0);
        int end = 0;
        for (int i = 0; i < 64; i++) {
            // E.g. a message writing 0x00 at index 9 leaves zeros unchanged there but changes
            // ones, giving end 10 if nothing later differs.
            if (zeros[i] != 0 || ones[i] != -1) {
                end = i + 1;
            }
        }
        return end;
    }

    @Test
    public void payloadsFillExactlyTheirSize() {
        PayloadMessage[] messages = {
            new BluetoothPairingMessage(1, 0x5a020c),
            new DonateClickLongMessage(2, true, null, 0),
            new DonateClickLongMessage(2, false, "EUR", 199),
            new DonateLoadedMessage(null, 12, 3, 1),
            new DonateLoadedMessage("EUR", 12, 3, 1),
            new DonateResultMessage(),
            new DonateResultMessage(BillingError.REFUNDED),
            new LinkTagMessage(0x01020304),
            new ShareClickMessage(5),
            new SocketConnectMessage(BluetoothProfile.LAP),
            new ExternalDirectoryMessage("/sdcard/\u00dcber"),
            new ReconnectableEventMessage(ReconnectReason.REPLACE),
            new ServiceStartMessage(),
        };
        for (PayloadMessage message : messages) {
            assertEquals(message.getClass().getSimpleName(), message.getSize(), writtenEnd(message));
        }
    }

}
