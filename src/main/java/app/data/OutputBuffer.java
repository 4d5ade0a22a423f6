package app.data;

import java.io.ByteArrayOutputStream;

/**
 * Collects the bytes written to it and, on close, feeds them into the target buffer.
 */
public class OutputBuffer extends ByteArrayOutputStream {

    private final Storable target;

    public OutputBuffer(Storable target) {
        this.target = target;
    }

    @Override
    public void write(byte[] values) {
        write(values, 0, values.length);
    }

    /**
     * Throws CorruptDataException when the bytes are not a whole content of the target.
     */
    @Override
    public void close() {
        target.readFrom(buf, 0, count);
    }

    /**
     * Returns the target given to the constructor.
     */
    public Object toBuffer() {
        return target;
    }

}
