package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class SocketDisconnectMessage extends PayloadMessage {
    private final long startTime;
    private final long endTime;
    private final long bytesSent;
    private final long bytesReceived;

    /**
     * The constructor arguments are stored into fields whose names differ from the parameter
     * names; order on the wire follows the fields.
     */
    public SocketDisconnectMessage(long now, long startTime1, long bytesSent1, long bytesReceived1) {
        super(MessageType.SOCKET_DISCONNECT);
        startTime = now;
        endTime = startTime1;
        bytesSent = bytesSent1;
        bytesReceived = bytesReceived1;
    }

    @Override
    public int getSize() {
            return 8 * 4;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        offset += Encoder.writeLong(startTime, buffer, offset);
        offset += Encoder.writeLong(endTime, buffer, offset);
        offset += Encoder.writeLong(bytesSent, buffer, offset);
        Encoder.writeLong(bytesReceived, buffer, offset);
    }
}
