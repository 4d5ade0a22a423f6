/*
 * Adapts OutputStream to ByteWriter by routing every write, whether an array or a single int, to
 * writeByte one byte at a time. flush and close do nothing.
 */
package app.stream;

import app.sink.ByteWriter;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractByteOutputStream extends OutputStream implements ByteWriter {

    @Override
    public void write(byte[] values) {
        write(values, 0, values.length);
    }

    @Override
    public void write(byte[] values, int off, int len) {
        if (off < 0 || len < 0 || off + len > values.length) {
            throw new IndexOutOfBoundsException();
        } else {
            // len becomes the end index, so the loop walks from off up to off plus len.
            len += off;

            for (; off < len; off++) {
                writeByte(values[off]);
            }
        }
    }

    @Override
    public void write(int value) {
        writeByte((byte) value);
    }

    @Override
    public void flush() {

    }

    @Override
    public void close() throws IOException {

    }

}
