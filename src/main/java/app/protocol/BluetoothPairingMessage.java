package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class BluetoothPairingMessage extends PayloadMessage {
    private final int event;
    private final int deviceClass;

    public BluetoothPairingMessage(int event, int deviceClass) {
        super(MessageType.BLUETOOTH_PAIRING);
        // The event is masked to 7 bits and the device class to 14 bits, so they fit the byte and
        // short written below.
        this.event = event & 0x7f;
        this.deviceClass = deviceClass & 0x3fff;
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        Encoder.writeByte(this.event, buffer, offset);
        Encoder.writeShort(this.deviceClass, buffer, offset + 1);
    }
}
