/*
 * Copies an input stream to an output stream through a pooled buffer, optionally closing either
 * end. It reports failure as a returned IOException instead of throwing one.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.pool.ByteArrayPool;

public class StreamCopier {
  public static IOException copy(
    final InputStream input, final OutputStream output,
    final boolean closeInput, final boolean closeOutput
  ) {
    // The default buffer size is 64 * 1024 = 65536 bytes.
    return copy(input, output, 64 * 1024, closeInput, closeOutput);
  }

  // Returns a failure from closing the streams if there is one, otherwise the copy failure, or null.
  public static IOException copy(
    final InputStream input, final OutputStream output, final int bufferSize,
    final boolean closeInput, final boolean closeOutput
  ) {
    // The buffer is borrowed from ByteArrayPool and handed back in the outer finally, whichever
    // path returns.
    final byte[] buffer = ByteArrayPool.acquire(bufferSize, false);

    try {
      try {
        for(;;) {
          // A negative read means end of stream; a zero-length read writes nothing and the loop
          // carries on.
          final int readSize = input.read(buffer);

          if(readSize < 0)
            return null;

          output.write(buffer, 0, readSize);
        }
      } catch(final IOException e) {
        return e;
      } finally {
        IOException result = null;

        if(closeInput) {
          try {
            input.close();
          } catch(final IOException e) {
            result = e;
          }
        }

        if(closeOutput) {
          try {
            output.close();
          } catch(final IOException e) {
            // If both closes fail, the output's exception overwrites the input's, so only the
            // output's exception is returned.
            result = e;
          }
        }

        // Returning from finally replaces any pending return from the try or catch, which is how
        // close failures take priority over the copy result.
        if(result != null)
          return result;
      }
    } finally {
      ByteArrayPool.release(buffer);
    }
  }
}
