/*
 * Data-mode channel for sessions opened by frame detection; bytes pass through with no escape hold
 * or deadline. Bytes already in the owner's buffer are served first through offset and length,
 * then reads go straight to the owner's current read channel.
 */
package net.elvilio;

import tasks.TaskScheduler;
import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

class PassthroughSession extends SessionChannel {

	public PassthroughSession(WebSocketSession owner, TaskScheduler scheduler) {
		super(owner, scheduler);
	}

	@Override
	public void onReadEnabled(boolean enabled) {
		if (readInterest != enabled) {
			readInterest = enabled;
			if (enabled) {
				if (length > 0) requestRun();
				else owner.setReadInterest(true);
			} else owner.setReadInterest(false);
		}
	}

	@Override
	void handleRead(ReadableByteChannel channel) throws IOException {
		if (listener != null) {
			listener.setReadChannel(this);
			if (length > 0 && readInterest) requestRun();
		}
	}

	@Override
	void setRange(int offset, int length) {
		this.offset = offset;
		this.length = length;
		if (this.length > 0 && readInterest) requestRun();
	}

	@Override
	protected void drainPending() {
		if (length > 0 && listener != null) {
			try {
				listener.setReadChannel(this);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (length > 0 && readInterest) requestRun();
	}

	@Override
	public int read(ByteBuffer buffer) throws IOException {
		int count;
		if (!buffer.hasRemaining()) count = 0; 
		else if (length > 0) {
			count = Math.min(length, buffer.remaining());
			buffer.put(owner.buffer, offset, count);
			offset += count;
			length -= count;
			if (length == 0) owner.setReadInterest(readInterest);
		} else count = owner.readChannel.read(buffer);
		return count;
	}

	@Override
	public void onWriteEnabled(boolean enabled) {
		// Unlike the base class, every call is forwarded even when unchanged, and no deadline is
		// checked.
		writeInterest = enabled;
		owner.setWriteInterest(enabled);
	}

	@Override
	public void handleWrite(WritableByteChannel channel) throws IOException {
		// The handler gets the raw socket channel, so its writes skip the base class's write
		// checks.
		if (listener != null) listener.setWriteChannel(channel);
	}

	@Override
	public void onError(Exception cause) {
		// Errors close the handler with TERMINATE instead of failing the owner.
		if (listener != null) listener.onClose(CloseReason.TERMINATE, cause);
	}

	@Override
	protected void onFinish() {
	}

	@Override
	public void onOpen(StreamHandler controller) {
	}
}
