/*
 * Write view of PipeStream's output ring buffer, handed to the subclass by drainPending. write
 * copies what fits, splitting at the array end, advances writeEnd and wakes the writer thread; 0
 * means the buffer is full. Once writeEof is set every call throws, recording a
 * ClosedChannelException if no error is stored.
 */
package app.pipe;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.WritableByteChannel;

final class WriteChannel implements WritableByteChannel {
	private final PipeStream owner;

	public WriteChannel(PipeStream owner) {
		this.owner = owner;
	}

	@Override
	public int write(ByteBuffer buffer) throws IOException {
		if (owner.writeEof) {
			if (owner.writeError == null)
				owner.writeError = new ClosedChannelException();
			throw owner.writeError instanceof IOException ? (IOException)owner.writeError : new IOException(owner.writeError);
		}

		int count = Math.min(buffer.remaining(), owner.writeBufferSize - (owner.writeEnd - owner.writeStart));

		if (count == 0)
			return 0;

		int index = owner.writeEnd & owner.writeMask;
		if (index + count <= owner.writeBufferSize)
			buffer.get(owner.writeBuffer, index, count);
		else {
			int chunk = owner.writeBufferSize - index;
			buffer.get(owner.writeBuffer, index, chunk);
			buffer.get(owner.writeBuffer, 0, count - chunk);
		}

		owner.writeEnd += count;

		// Notify writer thread of new bytes to write
		synchronized (owner.writeBuffer) {
			owner.writeBuffer.notifyAll();
		}

		return count;
	}

	@Override
	public void close() {
		// Delegates to PipeStream.close, so shouldFlushOnClose decides whether buffered output is
		// still written.
		owner.close();
	}

	@Override
	public boolean isOpen() {
		return !owner.writeEof;
	}
}
