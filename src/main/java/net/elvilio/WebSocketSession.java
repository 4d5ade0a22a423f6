/*
 * Emulates a modem over a byte stream. In command mode, socket bytes collect in buffer for the AT
 * parser, and each reply waits in pending until the socket is writable. A connect result wraps a
 * handler from createSession in a SessionChannel and switches to data mode. In data mode, reads
 * and writes pass to that channel, with readChannel or writeChannel set only for the call. When
 * enabled, the first bytes are checked for a frame start that opens a PassthroughSession instead.
 */
package net.elvilio;

import app.modem.AtResponseParser;
import app.modem.ModemContext;
import app.modem.ResultCode;
import tasks.TaskScheduler;
import time.Clock;
import net.jalrorex.CloseReason;
import net.jalrorex.StreamHandler;
import net.jalrorex.StreamListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public abstract class WebSocketSession implements StreamHandler {
	@SuppressWarnings("resource")
	volatile WritableByteChannel writeChannel;
	private final TaskScheduler scheduler;
	/**
	 * Frame detection: -1 means off or failed and is never left; 0 or more means still matching
	 * and picks the next check.
	 */
	private int state;
	/**
	 * Shared by readBuffer, the parser input and the session's offset and length range.
	 */
	final byte[] buffer;
	final ByteBuffer readBuffer;
	final Clock clock;
	private final AtResponseParser parser;
	volatile boolean dataMode;
	volatile ByteBuffer pending;
	private Object attachment;
	private StreamListener control;
	private SessionChannel session;
	volatile ReadableByteChannel readChannel;
	
	protected abstract StreamHandler createSession(String number);
	protected abstract void onSessionEnd();
	protected abstract ResultCode dialResult(String number);
	
	public WebSocketSession(TaskScheduler scheduler, Clock clock, String identification, String model, String revision, int bufferSize, boolean detectPppFrames) {
		// At least 4 bytes are needed to hold an escape plus the byte after it.
		if (bufferSize < 4) throw new IllegalArgumentException();
		this.scheduler = scheduler;
		this.clock = clock;
		parser = new FramingCodec(this, identification, model, revision);
		state = detectPppFrames? 0 : -1;
		buffer = new byte[bufferSize];
		readBuffer = ByteBuffer.wrap(buffer);
		control = null;
		session = null;
		dataMode = false;
		readChannel = null;
		pending = null;
	}
	
	@Override
	public final void attach(StreamListener control, Object attachment) {
		this.attachment = attachment;
		this.control = control;
		this.control.onReadEnabled(true);
		this.control.onWriteEnabled(false);		
	}

	@Override
	public final void setReadChannel(ReadableByteChannel channel) throws IOException {
		// readChannel is visible to the session only during this call.
		if (dataMode) {
			readChannel = channel;
			session.handleRead(channel);
			readChannel = null;
		} else if (channel.read(readBuffer) > 0) {
			final int ofs = readBuffer.position();
			if (state >= 0) {
				// Recognises the start of a PPP LCP frame and switches to passthrough
				while (state >= 0 && state < ofs) {
					// Each state checks one byte and a mismatch gives -1; the loop pauses once the
					// state number reaches the count read.
					switch(state) {
					case 0:
						state = buffer[0] == '~'? 1 : -1;
						break;
					case 1:
						state = buffer[1] == '}'? 2 : buffer[1] == -1? 13 : -1;
						break;
					case 2:
						state = buffer[2] == -33? 3 : -1;
						break;
					case 3:
						state = buffer[3] == '}'? 4 : buffer[3] == 3? 15 : -1;
						break;
					case 4:
						state = buffer[4] == '#'? 5 : -1;
						break;
					case 5:
						state = buffer[5] == -64? 6 : -1;
						break;
					case 6:
						state = buffer[6] == '!'? 30 : -1;
						break;
					case 13:
						state = buffer[2] == '}'? 14 : buffer[2] == 3? 25 : -1;
						break;
					case 14:
						state = buffer[3] == '#'? 15 : -1;
						break;
					case 15:
						state = buffer[4] == -64? 16 : -1;
						break;
					case 16:
						state = buffer[5] == '!'? 30 : -1;
						break;
					case 25:
						state = buffer[3] == -64? 26 : -1;
						break;
					case 26:
						state = buffer[4] == '!'? 30 : -1;
						break;
					case 30:
						session = new PassthroughSession(this, scheduler);
						session.listener = createSession(null);
						session.listener.attach(session, attachment);
						scheduler.add(session);
						session.setRange(0, ofs);
						control.onReadEnabled(false);
						dataMode = true;
						readBuffer.clear();
						control.onWriteEnabled(session.writeInterest);
						return;
					}
				}
				// A partial match waits for more bytes, which append to readBuffer, without
				// parsing.
				if (state >= 0) return;
			}
			// Parsing starts at buffer[0], including a byte kept by leaveDataMode.
			final ModemContext result = parser.parse(buffer, 0, ofs);
			if (result.justConnected) {
				// A new connection replaces an earlier session, which is failed and closed first.
				if (session != null) {
					session.onError(null);
					closeSession();
				}
				session = new SessionChannel(this, scheduler);
				session.listener = createSession(result.dialedNumber);
				session.listener.attach(session, attachment);
				scheduler.add(session);
			} else if (session != null) {
				if (!result.connected) {
					closeSession();
					session.onError(null);
					session = null;
				}
			}
			// Reads stop until the reply is written.
			if (result.replyLength > 0) {
				pending = ByteBuffer.wrap(result.buffer, 0, result.replyLength);
				control.onWriteEnabled(true);
				control.onReadEnabled(false);
			}
			if (result.dataStart >= 0) {
				// dataStart marks data after the connect reply; with ofs 10 and dataStart 6, the
				// session gets bytes 6 to 9 first, with socket reads off.
				if (result.dataStart < ofs) {
					session.setRange(result.dataStart, ofs - result.dataStart);
					control.onReadEnabled(false);
				} else control.onReadEnabled(session.readInterest);
				dataMode = true;
				// Position 0 and limit 4 make the escape hold area used by SessionChannel.read.
				readBuffer.position(0);
				readBuffer.limit(4);
				control.onWriteEnabled(pending != null || session.writeInterest);
			} else readBuffer.clear();
		}
	}

	@Override
	public final void setWriteChannel(WritableByteChannel channel) throws IOException {
		// A partially written reply stays pending for the next write event.
		if (pending != null) {
			channel.write(pending);
			if (!pending.hasRemaining()) {
				pending = null;
				// After a reply drains in data mode, a waiting session write goes out at
				// once instead of waiting for another write event.
				if (dataMode && session != null && session.writeInterest) {
					writeChannel = channel;
					session.handleWrite(channel);
					writeChannel = null;
				} else {
					// In command mode, reading resumes once the reply has gone.
					control.onWriteEnabled(false);
					control.onReadEnabled(true);
				}
			}
		} else if (dataMode && session != null && session.writeInterest) {
			writeChannel = channel;
			session.handleWrite(channel);
			writeChannel = null;
		}
	}

	@Override
	public final boolean handleReadError(IOException error) {
		return false;
	}

	@Override
	public final boolean handleWriteError(IOException error) {
		return false;
	}

	@Override
	public final void onClose(CloseReason how, Exception e) {
		// A full close or termination ends the session and calls onSessionEnd. A half close with a
		// session goes to the handler while state is not -1; otherwise a read-side close closes
		// control.
		if (how == CloseReason.CLOSE_BOTH || how == CloseReason.TERMINATE) {
			if (session != null) {
				if (how == CloseReason.CLOSE_BOTH) session.close();
				else session.onError(e);
				session = null;
			}
			onSessionEnd();
		} else {
			if (session != null) {
				if (state >= 0) {
					if (session.listener != null) session.listener.onClose(how, e);
				} else if (how == CloseReason.CLOSE_READ && control != null) {
					control.close();
				}
			}
		}
	}
	
	protected abstract void closeSession();
	
	void enterCommandMode() {
		// Lifts the escape limit, then queues the parser's flush reply, with reads off until it is
		// sent.
		readBuffer.limit(readBuffer.capacity());
		dataMode = false;
		ModemContext result = parser.flush();
		pending = ByteBuffer.wrap(result.buffer, 0, result.replyLength);
		control.onWriteEnabled(true);
		control.onReadEnabled(false);
	}
	
	void setReadInterest(boolean interest) {
		// Ignored outside data mode, so a session cannot change command-mode interest.
		if (dataMode) control.onReadEnabled(interest);
	}
	
	void setWriteInterest(boolean interest) {
		// Write interest stays on while a reply is pending.
		if (dataMode) control.onWriteEnabled(interest || pending != null);
	}
	
	void fail(Exception e) {
		// Drops the session without calling closeSession or onSessionEnd, and reports the error to
		// control.
		session = null;
		if (control != null) control.onError(e);		
	}
}
