package app.protocol;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.SocketType;

import messages.PayloadMessage;
import encoding.Encoder;

public class SocketConnectMessage extends PayloadMessage {
    private final SocketType socketType;

    public SocketConnectMessage(SocketType type) {
        super(MessageType.SOCKET_CONNECT);
        socketType = type;
    }

    @Override
    public int getSize() {
            return 1;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        // Sends the SocketType ordinal as one byte, so reordering SocketType changes the wire
        // value.
        Encoder.writeByte(socketType.ordinal(), buffer, offset);
    }
}
