/*
 * Reports the traffic counters of a closed socket as four longs that make up a fixed 32-byte
 * payload. getSize and writeTo must stay in step, because each writes or counts the same four
 * 8-byte fields.
 */
package app.protocol;

import messages.PayloadMessage;
import encoding.Encoder;

public class SocketDisconnectMessage extends PayloadMessage {
    private final long receivedPackets;
    private final long sentPackets;
    private final long receivedBytes;
    private final long sentBytes;

    /**
     * The counts go on the wire in the order of the parameters.
     */
    public SocketDisconnectMessage(long receivedPackets, long sentPackets, long receivedBytes, long sentBytes) {
        super(MessageType.SOCKET_DISCONNECT);
        this.receivedPackets = receivedPackets;
        this.sentPackets = sentPackets;
        this.receivedBytes = receivedBytes;
        this.sentBytes = sentBytes;
    }

    @Override
    public int getSize() {
            // Four longs of 8 bytes each, one per writeLong call in writeTo.
            return 8 * 4;
    }

    @Override
    public void writeTo(byte[] buffer, int offset) {
        // Each writeLong returns the bytes it used, which moves offset to the next 8-byte slot;
        // the last write needs no advance.
        offset += Encoder.writeLong(receivedPackets, buffer, offset);
        offset += Encoder.writeLong(sentPackets, buffer, offset);
        offset += Encoder.writeLong(receivedBytes, buffer, offset);
        Encoder.writeLong(sentBytes, buffer, offset);
    }
}
