package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class BluetoothPairingMessage extends PayloadMessage {
    private final int first;
    private final int second;

    public BluetoothPairingMessage(int companyKey, int model) {
        super(MessageType.BLUETOOTH_PAIRING);
        // The key is masked to 7 bits and the model to 14 bits, so they fit the byte and short
        // written below.
        this.first = companyKey & 0x7f;
        this.second = model & 0x3fff;
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        Encoder.writeByte(this.first, buffer, offset);
        Encoder.writeShort(this.second, buffer, offset + 1);
    }
}
