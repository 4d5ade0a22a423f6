/*
 * A byte stream that is also a DataSink. Every write form ends in writeByte, which is abstract
 * here, so each concrete subclass supplies the single-byte write.
 */
package app.stream;

import app.sink.DataSink;

public abstract class AbstractDataOutputStream extends AbstractByteOutputStream implements DataSink {

    @Override
    public void write(byte[] values) {
        write(values, 0, values.length);
    }

    @Override
    public void write(byte[] values, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > values.length) {
            throw new IndexOutOfBoundsException();
        } else {
            length += offset;

            for (; offset < length; offset++) {
                writeByte(values[offset]);
            }
        }
    }

    @Override
    public void write(int value) {
        writeByte((byte) value);
    }

    @Override
    public abstract void writeByte(byte value);

    @Override
    public void flush() {

    }

    /**
     * Declares no IOException, so callers holding this type need not catch one.
     */
    @Override
    public void close() {

    }

}
