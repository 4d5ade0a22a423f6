/*
 * Read view of PipeStream's input ring buffer, handed to the subclass by drainPending. read copies
 * up to the caller's free space, advances readStart and wakes the reader thread; buffered bytes
 * come before a stored error or EOF, and 0 means nothing is buffered.
 */
package app.pipe;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

final class ReadChannel implements ReadableByteChannel {
	private final PipeStream owner;

	public ReadChannel(PipeStream owner) {
		this.owner = owner;
	}

	@Override
	public int read(ByteBuffer buffer) throws IOException {
		if (owner.readEnd == owner.readStart) {
			if (owner.readError != null) {
				throw owner.readError instanceof IOException ? (IOException)owner.readError : new IOException(owner.readError);
			} else if (owner.readEof) {
				return -1;
			}
		}

		int count = Math.min(buffer.remaining(), owner.readEnd - owner.readStart);

		if (count == 0)
			return 0;

		int index = owner.readStart & owner.readMask;
		if (index + count <= owner.readBufferSize)
			buffer.put(owner.readBuffer, index, count);
		else {
			// Wrapped data takes two puts: size 16, index 14, count 5 copies 2 bytes from 14, then
			// 3 from 0.
			int chunk = owner.readBufferSize - index;
			buffer.put(owner.readBuffer, index, chunk);
			buffer.put(owner.readBuffer, 0, count - chunk);
		}

		owner.readStart += count;

		// Notify reader thread of consumed bytes
		synchronized (owner.readBuffer) {
			owner.readBuffer.notifyAll();
		}

		return count;
	}

	@Override
	public void close() {
		owner.setError(null);
	}

	@Override
	public boolean isOpen() {
		return !owner.readEof;
	}
}
