package app.pipe;

import java.io.IOException;

final class ReaderThread extends Thread {
	private final PipeStream owner;

	public ReaderThread(PipeStream owner, String name) {
		super(name);

		this.owner = owner;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			int index, count;
			while (!isInterrupted()) {
				/*
				 * Wait for some chunk of read buffer to be empty
				 * Works by waiting for end and start to be less than a buffer size apart
				 */

				synchronized (owner.readBuffer) {
					// Free space is size minus fill; zero means the consumer has not caught up
					// yet.
					count = owner.readBufferSize - (owner.readEnd - owner.readStart);
					while (count == 0) {
						owner.readBuffer.wait();
						count = owner.readBufferSize - (owner.readEnd - owner.readStart);
					}
				}

				// Translate absolute end point to real index by masking it with the buffer mask
				// Resulting number will range from 0 to BUFFER_MASK (0 to BUFFER_SIZE - 1)
				index = owner.readEnd & owner.readMask;

				// Limit count to end of buffer
				count = Math.min(count, owner.readBufferSize - index);

				try {
					/*
					 * Read from INPUT into buffer starting at (index) reading up to (count) bytes
					 * Result of reading is number of bytes read
					 * Handle this according to its value
					 */
					index = owner.readSource(owner.readBuffer, index, count);

					// A return of zero adds nothing and the loop simply tries again.
					if (index > 0) {
						// Add successfully read chunk to end pointer
						owner.readEnd += index;

						if (owner.readInterested)
							owner.signal();
					} else if (index < 0) {
						// EOF
						owner.readEof = true;

						if (owner.readInterested)
							owner.signal();

						// Terminate
						return;
					}
				}
				catch (IOException e) {
					owner.readError = e;

					if (owner.readInterested)
						owner.signal();

					// Wait for error to be handled
					synchronized (owner.readBuffer) {
						// Stops waiting once the error is cleared as recoverable or EOF is forced.
						while (owner.readError != null && !owner.readEof)
							owner.readBuffer.wait();
					}
					if (owner.readEof)
						return;

					// Wait until interested again
					synchronized (owner.readBuffer) {
						while (!owner.readInterested)
							owner.readBuffer.wait();
					}
				}
			}
		}
		catch (Throwable e) {
			// Record failure as read error
			owner.readError = new IOException(e);
		}

		// Set EOF
		owner.readEof = true;

		if (owner.readInterested)
			owner.signal();
	}
}
