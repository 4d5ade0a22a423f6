package app.protocol;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.BluetoothProfile;

import messages.PayloadMessage;
import encoding.Encoder;

public class SocketConnectMessage extends PayloadMessage {
    private final BluetoothProfile socketType;

    public SocketConnectMessage(BluetoothProfile type) {
        super(MessageType.SOCKET_CONNECT);
        socketType = type;
    }

    @Override
    public int getSize() {
            return 1;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        // Sends the BluetoothProfile ordinal as one byte, so reordering BluetoothProfile changes the wire
        // value.
        Encoder.writeByte(socketType.ordinal(), buffer, offset);
    }
}
