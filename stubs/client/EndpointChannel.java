package client;

import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the client app's protocol channel, which is not in the checkout: reads the plain
 * lines of ClientEndpoint from the link ("LOGIN raw TAB external", "CLOSE code", each ending in
 * '\n'), counts the bytes after the login as received, and writes nothing.
 */
final class EndpointChannel implements StreamHandler {
	private final ClientEndpoint endpoint;
	private final ByteBuffer buffer = ByteBuffer.allocate(1024);
	private final ByteArrayOutputStream line = new ByteArrayOutputStream();
	private StreamListener listener;
	private boolean loggedIn, closed;

	EndpointChannel(ClientEndpoint endpoint) {
		this.endpoint = endpoint;
	}

	@Override
	public void attach(StreamListener listener, Object attachment) {
		this.listener = listener;
		listener.onReadEnabled(true);
	}

	/** One read per call: the link calls again while it has bytes. */
	@Override
	public void setReadChannel(ReadableByteChannel channel) throws IOException {
		buffer.clear();
		int count = channel.read(buffer);

		for (int i = 0; i < count && !closed; i++) {
			byte b = buffer.get(i);

			if (loggedIn)
				endpoint.stats.receivedBytes.add(1);
			if (b != '\n') {
				// Only the start of a line matters after the login; the rest is data.
				if (line.size() < buffer.capacity())
					line.write(b);
			} else {
				String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
				line.reset();

				if (text.startsWith("CLOSE ")) {
					int code;
					try {
						code = Integer.parseInt(text.substring(6).trim());
					} catch (NumberFormatException ex) {
						code = ClientEndpoint.NO_CODE;
					}
					closed = true;
					endpoint.onClosed(code);
					listener.close();
				} else if (!loggedIn && text.startsWith("LOGIN ")) {
					int tab = text.indexOf('\t');
					loggedIn = true;
					endpoint.onLoggedIn(text.substring(6, tab < 0 ? text.length() : tab),
							tab < 0 ? null : text.substring(tab + 1));
				}
			}
		}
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

	/** The link has ended for good (a kept connection waits without telling this). */
	@Override
	public void onClose(CloseReason reason, Exception cause) {
		if (!closed) {
			closed = true;
			endpoint.onClosed(ClientEndpoint.NO_CODE);
		}
	}
}
