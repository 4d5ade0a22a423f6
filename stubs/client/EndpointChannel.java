package client;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * Stand-in for the client app's protocol channel, which is not in the checkout: reads the link and
 * drops what arrives, and writes nothing.
 */
final class EndpointChannel implements StreamHandler {
	private final ByteBuffer buffer = ByteBuffer.allocate(1024);

	@Override
	public void attach(StreamListener listener, Object attachment) {
		listener.onReadEnabled(true);
	}

	@Override
	public void setReadChannel(ReadableByteChannel channel) throws IOException {
		buffer.clear();
		channel.read(buffer);
	}

	@Override
	public boolean handleReadError(IOException ex) {
		return false;
	}

	@Override
	public void setWriteChannel(WritableByteChannel channel) {
	}

	@Override
	public boolean handleWriteError(IOException ex) {
		return false;
	}

	@Override
	public void onClose(CloseReason reason, Exception cause) {
	}
}
