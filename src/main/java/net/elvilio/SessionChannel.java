/*
 * Data-mode channel between the socket and the dialed session's handler, which reads and writes
 * through it. Bytes left in the owner's buffer after the connect reply are served first via offset
 * and length; after that, reads come from owner.readChannel. After a pause of 1000 or more, or
 * while bytes are held, reads go into owner.readBuffer so a three-byte escape can be spotted. A
 * match arms DeadlineTask and holds writes, and leaveDataMode returns to the command parser.
 */
package net.elvilio;

import tasks.ManagedJob;
import tasks.Task;
import tasks.TaskScheduler;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

class SessionChannel extends ManagedJob implements StreamListener, ReadableByteChannel, WritableByteChannel {
	protected final WebSocketSession owner;
	StreamHandler listener;
	/**
	 * Range of owner.buffer not yet given to the handler; length 0 means reads go to the socket.
	 */
	protected volatile int offset, length;
	boolean writeInterest, readInterest;
	private final TaskScheduler scheduler;
	private volatile long lastReadTime;
	/**
	 * Set while an escape is armed, to the clock time after which the link resets; socket writes
	 * are held while it is set.
	 */
	volatile Long deadline;
	private final Task timeoutTask;

	public SessionChannel(WebSocketSession owner, TaskScheduler scheduler) {
		this.owner = owner;
		this.scheduler = scheduler;
		readInterest = writeInterest = false;
		lastReadTime = owner.clock.now();
		deadline = null;
		timeoutTask = new DeadlineTask(this);
	}

	@Override
	protected void onFinish() {
	}

	@Override
	public void onOpen(StreamHandler controller) {
	}

	/**
	 * With buffered bytes left, enabling requests a job run instead of socket read interest.
	 */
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
	
	void handleRead(ReadableByteChannel channel) throws IOException {
		if (listener != null) {
			listener.setReadChannel(this);
			if (length > 0 && readInterest) requestRun();
		}
	}
	
	/**
	 * For example, setRange(5, 3) serves buffer[5] to buffer[7] before any socket read.
	 */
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
				// A failure here fails the owner through onError.
				onError(e);
			}
		}
		if (length > 0 && readInterest) requestRun();
	}

	@Override
	public int read(ByteBuffer buffer) throws IOException {
		int count = 0;
		if (buffer.hasRemaining()) {
			if (length > 0) {
				count = Math.min(length, buffer.remaining());
				buffer.put(owner.buffer, offset, count);
				offset += count;
				length -= count;
				// Once the range is used up, socket read interest follows the handler's again.
				if (length == 0) owner.setReadInterest(readInterest);
			} else {
				final long now = owner.clock.now();
				final long interval = now - lastReadTime;
				lastReadTime = now;
				// Direct read when nothing is held and the last read was under 1000 ago; reads at
				// 5000 and 5400 give 400, so the escape hold is skipped.
				if (owner.readBuffer.position() == 0 && interval < 1000) count = owner.readChannel.read(buffer);
				else {
					// After a pause, bytes are held back to detect a "+++" escape sequence
					int result = owner.readChannel.read(owner.readBuffer);
					// The held count is readBuffer's position, capped at 4 by the limit set on
					// entering data mode; while bytes are only held, 0 is returned to the caller.
					if (result < 0) count = result;
					else switch(owner.readBuffer.position()) {
					case 0:
						break;
					case 1:
						if (owner.buffer[0] != 43) {
							owner.readBuffer.position(0);
							buffer.put(owner.buffer, 0, 1);
							count = 1;
						}
						break;
					case 2:
						if (owner.buffer[0] != 43 || owner.buffer[1] != 43) {
							owner.readBuffer.position(0);
							// With room for one byte, the second stays as a range at offset 1 and
							// socket reads stop until it is served.
							if (buffer.remaining() >= 2) {
								buffer.put(owner.buffer, 0, count = 2);
							} else {
								buffer.put(owner.buffer, 0, 1);
								offset = 1;
								length = 1;
								owner.setReadInterest(false);
								count = 1;
							}
						}
						break;
					case 3:
						if (owner.buffer[0] != 43 || owner.buffer[1] != 43 || owner.buffer[2] != 43) {
							owner.readBuffer.position(0);
							if (buffer.remaining() >= 3) {
								buffer.put(owner.buffer, 0, count = 3);
							} else {
								buffer.put(owner.buffer, 0, count = Math.min(3, buffer.remaining()));
								offset = count;
								length = 3 - count;
								owner.setReadInterest(false);
							}
						} else try {
							// Three '+' after a pause arm a one-second timer; the link resets only
							// if nothing else arrives before it. Writes are held back till then.
							deadline = now + 1000;
							owner.setWriteInterest(false);
							scheduler.schedule(timeoutTask, 1000);
						} catch (IllegalStateException e) {}
						break;
					default:
						if (deadline != null) {
							 timeoutTask.cancel();
							 // A fourth byte arriving after the deadline resets the link as the timer
							 // would have; that byte is kept for the command parser, nothing flows on.
							 if (now - deadline > 0) {
								 leaveDataMode();
								 break;
							 }
							 // The fourth byte came in time: disarm and restore the handler's
							 // write interest.
							 deadline = null;
							 owner.setWriteInterest(writeInterest);
						}
						owner.readBuffer.position(0);
						if (buffer.remaining() >= 4) {
							buffer.put(owner.buffer, 0, count = 4);
						} else {
							buffer.put(owner.buffer, 0, count = Math.min(4, buffer.remaining()));
							offset = count;
							length = 4 - count;
							owner.setReadInterest(false);
						}
					}
				}
			} 
		}
		return count;
	}
	
	/**
	 * A held fourth byte moves to buffer[0] so the command parser sees it first; the three escape
	 * bytes are dropped.
	 */
	final void leaveDataMode() {
		if (owner.readBuffer.position() == 4) {
			owner.buffer[0] = owner.buffer[3];
			owner.readBuffer.position(1);
		} else owner.readBuffer.position(0);
		owner.enterCommandMode();
		deadline = null;
	}

	@Override
	public void onWriteEnabled(boolean enabled) {
		if (writeInterest != enabled) {
			writeInterest = enabled;
			// Socket writes stay off while an escape is armed; the handler's wish is kept and
			// restored when a timely fourth byte disarms it.
			owner.setWriteInterest(enabled && deadline == null);
		}
	}
	
	public void handleWrite(WritableByteChannel channel) throws IOException {
		// Passing this rather than the socket makes the handler's writes go through write() and
		// its checks.
		if (listener != null) listener.setWriteChannel(this);
	}

	@SuppressWarnings("resource")
	@Override
	public int write(ByteBuffer buffer) throws IOException {
		int count = 0;
		// Writes nothing while armed or once out of data mode; writeChannel is set only during the
		// owner's setWriteChannel.
		if (deadline == null && owner.dataMode) {
			final WritableByteChannel c = owner.writeChannel;
			if (c == null) throw new IllegalStateException();
			count = c.write(buffer);
		}
		return count;
	}

	@Override
	public boolean isOpen() {
		return false;
	}

	@Override
	public void close() {
		onError(null);
	}

	@Override
	public void onError(Exception cause) {
		owner.fail(cause);
	}

	@Override
	protected boolean onJobError(Exception cause) {
		cause.printStackTrace();
		return false;
	}
}
