/*
 * Declares the handler side of a stream: it takes a listener, receives its read and write
 * channels, answers read and write errors, and learns of closing.
 */
package net.jalrorex;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public interface StreamHandler {
    void onClose(CloseReason reason, Exception cause);

    void attach(StreamListener stream, Object monitor);

    void setReadChannel(ReadableByteChannel channel)
    throws IOException;

    boolean handleReadError(IOException ex);

    void setWriteChannel(WritableByteChannel channel)
    throws IOException;

    boolean handleWriteError(IOException ex);
}
