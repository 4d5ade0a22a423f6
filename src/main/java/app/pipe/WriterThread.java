package app.pipe;

import java.io.IOException;

final class WriterThread extends Thread {
	private final PipeStream owner;

	public WriterThread(PipeStream owner, String name) {
		super(name);

		this.owner = owner;
		setDaemon(true);
	}

	@Override
	public void run() {
		done: {
			try {
				int index, count;

				while (!isInterrupted()) {
					/*
					 * Wait for some chunk of buffer to be filled
					 * Works by waiting for end and start to be apart
					 */
					synchronized (owner.writeBuffer) {
						count = owner.writeEnd - owner.writeStart;
						// Waits for data or EOF; on EOF with an empty buffer the write side is
						// closed.
						while (count == 0 && !owner.writeEof) {
							owner.writeBuffer.wait();
							count = owner.writeEnd - owner.writeStart;
						}
					}

					// Break if can't write anything
					if (count == 0 || owner.terminated) {
						// Skip closing the write side if terminated
						if (owner.terminated)
							break done;
						try {
							owner.closeWriteSide();
						}
						catch (IOException e) {
							owner.writeError = e;
							break done;
						}
						return;
					}

					// Translate absolute start point to real index by masking it with the buffer mask
					// Resulting number will range from 0 to BUFFER_MASK (0 to BUFFER_SIZE - 1)
					index = owner.writeStart & owner.writeMask;

					// Limit count to a quarter of the buffer and to end of buffer
					count = Math.min(count, owner.writeChunkSize);
					// Stops the chunk at the buffer end; the remainder goes in the next pass.
					count = Math.min(count, owner.writeBufferSize - index);

					try {
						/*
						 * Write to OUTPUT from buffer starting at (index) up to a (count)ed number of bytes
						 */
						owner.writeSink(owner.writeBuffer, index, count);

						// Advance start pointer by the written chunk
						owner.writeStart += count;
						// Signals only once enough space is free to reach the threshold, so a
						// write is not announced for every small chunk.
						if (owner.writeBufferSize - (owner.writeEnd - owner.writeStart) >= owner.writeThreshold && owner.writeInterested)
							owner.signal();
					}
					catch (IOException e) {
						owner.writeError = e;
						if (owner.writeInterested)
							owner.signal();

						// Wait for error to be handled
						synchronized (owner.writeBuffer) {
							// Waits until the error is cleared as recoverable or EOF ends the
							// stream.
							while (owner.writeError != null && !owner.writeEof)
								owner.writeBuffer.wait();
						}
						if (owner.writeEof)
							break done;

						// Wait until interested again
						synchronized (owner.writeBuffer) {
							while (!owner.writeInterested)
								owner.writeBuffer.wait();
						}
					}
				}
			}
			catch (Throwable e) {
				// Record failure as write error
				owner.writeError = new IOException(e);
			}

			// Interrupted or failed: set EOF
			owner.writeEof = true;
			if (owner.writeInterested)
				owner.signal();
		}

		// Close
		try {
			// Always reached, whether after closing the write side normally or after a failure or
			// termination.
			owner.closeSink();
		}
		catch (Throwable e) {
		}
	}
}
