/*
 * Couples a blocking byte source and sink to a scheduled consumer through two ring buffers. A
 * daemon reader thread fills readBuffer from readSource, a daemon writer thread empties
 * writeBuffer into writeSink, and drainPending, scheduled through requestRun, hands ReadChannel or
 * WriteChannel to the subclass when the side it wants is ready. The sides share free-running
 * counters, volatile EOF and error fields, and wait/notifyAll on each array. EOF, close and errors
 * end in drainPending or fail, which call shutdown with a CloseReason and finish once both sides
 * are closed.
 */
package app.pipe;

import tasks.ManagedJob;

import app.util.Bits;

import net.jalrorex.CloseReason;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;

public abstract class PipeStream extends ManagedJob {
	// Read side
	volatile boolean readInterested;
	volatile boolean writeInterested;

	final byte[] readBuffer;
	final int readBufferSize;
	/**
	 * Counters are masked into indices: with 1024 bytes, readEnd 1030 maps to index 6, and readEnd
	 * - readStart stays the unread count even past int overflow.
	 */
	final int readMask;
	volatile int readEnd;
	volatile int readStart;
	volatile boolean readEof;
	volatile Exception readError;
	private boolean readOpen;

	// Write side
	final byte[] writeBuffer;
	final int writeBufferSize;
	final int writeMask;
	final int writeChunkSize;
	/**
	 * With 4096 bytes and a threshold of 512, the write channel is offered only while at most 3584
	 * bytes are pending.
	 */
	final int writeThreshold;
	volatile int writeEnd;
	volatile int writeStart;
	volatile boolean writeEof;
	volatile Exception writeError;
	private boolean writeOpen;

	// Shared
	volatile boolean terminated;
	volatile boolean started;
	private boolean initialized;
	private final ReadableByteChannel readChannel;
	private final WritableByteChannel writeChannel;
	private final Thread readerThread;
	private final Thread writerThread;

	// Buffer sizes must be powers of 2
	// Write threshold must be >= 1 and must fit four times into the writeBufferSize
	protected PipeStream(String readerThreadName, int readBufferSize, String writerThreadName, int writeBufferSize, int writeThreshold) {
		super();

		// Power-of-two sizes keep the masking valid; the shift limits the threshold to a quarter,
		// so an 8192-byte buffer accepts 1 to 2048.
		if (!Bits.isPowerOfTwo(readBufferSize) || !Bits.isPowerOfTwo(writeBufferSize) || writeThreshold < 1 || writeThreshold << 2 > writeBufferSize)
			throw new IllegalArgumentException();

		// Init read buffer
		readBuffer = new byte[readBufferSize];
		this.readBufferSize = readBufferSize;
		readMask = this.readBufferSize - 1;
		readEnd = 0;
		readStart = 0;
		readEof = false;
		readError = null;
		readOpen = true;

		// Init write buffer
		writeBuffer = new byte[writeBufferSize];
		this.writeBufferSize = writeBufferSize;
		writeMask = this.writeBufferSize - 1;
		writeChunkSize = writeBufferSize >>> 2;
		this.writeThreshold = writeThreshold;
		writeEnd = 0;
		writeStart = 0;
		writeEof = false;
		writeError = null;
		writeOpen = true;

		// Init vars
		terminated = false;
		started = false;
		initialized = false;

		// Init read channel
		readChannel = new ReadChannel(this);

		// Init write channel
		writeChannel = new WriteChannel(this);

		// Init threads
		readerThread = new ReaderThread(this, readerThreadName);
		// Threads are only created here; drainPending starts them on its first run, which the
		// constructor schedules as its last step.
		writerThread = new WriterThread(this, writerThreadName);

		// Schedule first processing of this stream
		requestRun();
	}

	@Override
	protected final void drainPending() {
		// Start reader and writer if not done yet
		if (!started) {
			start();
		}

		if (!initialized) {
			initialized = true;
			initialize();
		}

		// Notify that read is possible
		if (readInterested && (readEnd - readStart > 0 || readError != null || readEof) && readOpen) {
			try {
				// Hand the read channel to the subclass
				if (!readEof || (!terminated && readEnd - readStart > 0))
					openReadChannel(readChannel);

				// Shut down read on EOF
				// Also shut down write if EOF
				if (readEof && readOpen && (terminated || readEnd - readStart == 0)) {
					// Reached once EOF is set and the buffer is empty, or at once if terminated,
					// so buffered input is dropped only on termination.
					readOpen = false;
					if (writeEof)
						writeOpen = false;
					// TERMINATE after fail or setError, CLOSE_BOTH if the write side closed too,
					// else CLOSE_READ; only termination passes an exception, preferring readError.
					shutdown(terminated ? CloseReason.TERMINATE : writeOpen ? CloseReason.CLOSE_READ : CloseReason.CLOSE_BOTH, terminated ? (readError == null ? writeError : readError) : null);

					if (!writeOpen)
						finish(true);
				}
			}
			catch (Exception e) {
				try {
					// Only the exact error stored by the reader thread is recoverable: clearing it
					// and notifying releases ReaderThread, which waits while readError is set, to
					// read again; any other exception terminates the stream.
					if (e == readError && isReadRecoverable((IOException)e)) {
						readError = null;
						synchronized (readBuffer) {
							readBuffer.notifyAll();
						}
					} else
						fail(e);
				}
				catch (Exception ex) {
					fail(ex);
				}
			}
		}

		// Notify that write is possible
		if (writeInterested && (writeBufferSize - (writeEnd - writeStart) >= writeThreshold || writeError != null || writeEof) && writeOpen) {
			try {
				// Shut down write if EOF
				// Also shut down read if EOF
				if (writeEof) {
					// Write closes as soon as writeEof is seen; unless terminated, WriterThread
					// still writes out buffered bytes before calling closeWriteSide.
					writeOpen = false;

					if (readEof)
						readOpen = false;
					shutdown(terminated ? CloseReason.TERMINATE : readOpen ? CloseReason.CLOSE_WRITE : CloseReason.CLOSE_BOTH, terminated ? (writeError == null ? readError : writeError) : null);

					if (!readOpen)
						finish(true);
				} else
					openWriteChannel(writeChannel);
			}
			catch (Exception e) {
				try {
					if (e == writeError && isWriteRecoverable((IOException)e)) {
						writeError = null;
						synchronized (writeBuffer) {
							writeBuffer.notifyAll();
						}
					} else
						fail(e);
				}
				catch (Exception ex) {
					fail(ex);
				}
			}
		}


		// Re-schedule for next chunk
		if ((writeInterested && (writeBufferSize - (writeEnd - writeStart) >= writeThreshold || writeError != null || writeEof) && writeOpen) || (readInterested && (readEnd - readStart > 0 || readError != null || readEof) && readOpen))
			requestRun();
	}

	/**
	 * Acts only while a side is open and closes both, so repeat calls do nothing; an exception
	 * from shutdown goes to reportError, whose own errors are ignored.
	 */
	private void fail(Exception e) {
		if (readOpen || writeOpen) {
			// Prevent further action, free threads
			terminated = true;
			readOpen = false;
			writeOpen = false;
			readEof = true;
			writeEof = true;
			synchronized (readBuffer) {
				readBuffer.notifyAll();
			}
			synchronized (writeBuffer) {
				writeBuffer.notifyAll();
			}

			// Close with exception
			try {
				shutdown(CloseReason.TERMINATE, e);
			}
			catch (Exception ex) {
				try {
					reportError(ex);
				}
				catch (Throwable et) {
				}
			}
			finish(true);
		}
	}

	void signal() {
		// Signal that stream can now process data
		super.requestRun();
	}

	public final void start() {
		if (!started) {
			started = true;
			try {
				readerThread.start();
				writerThread.start();
			}
			catch (IllegalThreadStateException e) {
			}
		}
	}

	public final void setReadInterested(boolean readInterested) {
		if (this.readInterested != readInterested) {
			this.readInterested = readInterested;
			if (readInterested && (readEnd - readStart > 0 || readError != null || readEof) && readOpen)
				requestRun();
		}
	}

	public final void setWriteInterested(boolean writeInterested) {
		if (this.writeInterested != writeInterested) {
			this.writeInterested = writeInterested;
			if (writeInterested && (writeBufferSize - (writeEnd - writeStart) >= writeThreshold || writeError != null || writeEof) && writeOpen)
				requestRun();
		}
	}

	/**
	 * With flushing, only writeEof is raised: WriterThread drains buffered bytes, then calls
	 * closeWriteSide, and reading stays open. Otherwise both EOF flags are raised without
	 * terminated, so unread input can still be handed out before drainPending closes the read
	 * side.
	 */
	public final void close() {
		if (shouldFlushOnClose()) {
			// Only half-close write
			if (writeOpen) {
				writeEof = true;
				synchronized (writeBuffer) {
					writeBuffer.notifyAll();
				}
				if (writeInterested)
					requestRun();
			}
		} else {
			// Raise EOF markers for read and write sides, don't care if the other side has partially closed already
			if (readOpen || writeOpen) {
				readEof = true;
				writeEof = true;
				synchronized (readBuffer) {
					readBuffer.notifyAll();
				}
				synchronized (writeBuffer) {
					writeBuffer.notifyAll();
				}
				if ((readInterested && readOpen) || (writeInterested && writeOpen))
					requestRun();
			}
		}
	}

	/**
	 * Unlike fail, leaves the open flags for drainPending to clear, so shutdown and finish happen
	 * on a later run; a null e, as from ReadChannel.close, terminates with no error.
	 */
	public final void setError(Exception e) {
		if (readOpen || writeOpen) {
			// Trigger termination handling and threads
			terminated = true;
			readEof = true;
			writeEof = true;
			readError = e;
			writeError = e;
			synchronized (readBuffer) {
				readBuffer.notifyAll();
			}
			synchronized (writeBuffer) {
				writeBuffer.notifyAll();
			}
			if ((readInterested && readOpen) || (writeInterested && writeOpen))
				requestRun();
		}
	}

	@Override
	protected final void onFinish() {
	}

	/**
	 * Runs on the reader thread with a range that never crosses the array end; positive results
	 * advance readEnd, 0 retries, negative means EOF.
	 */
	protected abstract int readSource(byte[] buffer, int start, int available) throws IOException;

	protected abstract void shutdown(CloseReason reason, Exception e);

	protected abstract void openReadChannel(ReadableByteChannel channel) throws IOException;

	protected abstract void openWriteChannel(WritableByteChannel channel) throws IOException;

	protected abstract boolean shouldFlushOnClose();

	protected abstract boolean isReadRecoverable(IOException e);

	protected abstract void closeWriteSide() throws IOException;

	/**
	 * Runs on the writer thread with at most writeChunkSize bytes; writeStart then advances by the
	 * full count, so all must be written.
	 */
	protected abstract void writeSink(byte[] buffer, int start, int available) throws IOException;

	protected abstract boolean isWriteRecoverable(IOException e);

	protected abstract void closeSink() throws IOException;

	protected abstract void initialize();
}
