/*
 * Adapts a BluetoothSocket to PipeStream. readSource and writeSink move bytes between the pipe's
 * buffers and the socket's streams. setHandler must come before the pipe calls initialize, which
 * gives this object to the handler as both stream and listener. After that, the pipe's channels,
 * close and error decisions go to the handler. The handler's read, write and error requests come
 * back through the StreamListener methods.
 */
package stream;

import android.bluetooth.BluetoothSocket;

import app.pipe.PipeStream;
import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

/**
 * A Bluetooth socket as a pipe stream: its input and output run through the pipe's buffers to the
 * handler, and the handler's wishes to read, write, fail or close come back as the pipe's.
 */
public class SocketStream extends PipeStream implements StreamListener {
	private final BluetoothSocket socket;
	private final InputStream input;
	private final OutputStream output;
	private StreamHandler handler;

	public SocketStream(BluetoothSocket socket, String readerThreadName, int readBufferSize, String writerThreadName,
			int writeBufferSize, int writeThreshold) throws IOException {
		super(readerThreadName, readBufferSize, writerThreadName, writeBufferSize, writeThreshold);
		this.socket = socket;
		this.input = socket.getInputStream();
		this.output = socket.getOutputStream();
	}

	public void setHandler(StreamHandler handler) {
		this.handler = handler;
	}

	@Override
	protected void initialize() {
		// Needs setHandler first; without it this line throws NullPointerException.
		handler.attach(this, this);
	}

	@Override
	protected int readSource(byte[] buffer, int start, int available) throws IOException {
		// Returns what InputStream.read returns, including -1 at end of stream.
		return input.read(buffer, start, available);
	}

	@Override
	protected void writeSink(byte[] buffer, int start, int available) throws IOException {
		output.write(buffer, start, available);
		// Flushed on every write so that data does not wait in the socket's output buffer.
		output.flush();
	}

	/**
	 * A Bluetooth socket cannot close one direction; the whole socket closes in closeSink.
	 */
	@Override
	protected void closeWriteSide() throws IOException {
	}

	@Override
	protected void closeSink() throws IOException {
		// The socket is closed even when closing the output throws.
		try {
			output.close();
		} finally {
			socket.close();
		}
	}

	@Override
	protected void openReadChannel(ReadableByteChannel channel) throws IOException {
		handler.setReadChannel(channel);
	}

	@Override
	protected void openWriteChannel(WritableByteChannel channel) throws IOException {
		handler.setWriteChannel(channel);
	}

	@Override
	protected void shutdown(CloseReason reason, Exception e) {
		handler.onClose(reason, e);
	}

	@Override
	protected boolean shouldFlushOnClose() {
		return false;
	}

	@Override
	protected boolean isReadRecoverable(IOException e) {
		return handler.handleReadError(e);
	}

	@Override
	protected boolean isWriteRecoverable(IOException e) {
		return handler.handleWriteError(e);
	}

	@Override
	public void onOpen(StreamHandler handler) {
	}

	@Override
	public void onReadEnabled(boolean enabled) {
		// The handler's choice to read or not maps straight onto the pipe's read interest.
		setReadInterested(enabled);
	}

	@Override
	public void onWriteEnabled(boolean enabled) {
		setWriteInterested(enabled);
	}

	@Override
	public void onError(Exception reason) {
		setError(reason);
	}
}
