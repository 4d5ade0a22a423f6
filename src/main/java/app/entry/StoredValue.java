package app.entry;

import app.stream.AbstractDataOutputStream;

import java.io.ByteArrayOutputStream;

/**
 * The bytes of one stored entry; encoders write into it.
 */
public class StoredValue extends AbstractDataOutputStream {

    public static final StoredValue EMPTY = new StoredValue();

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    @Override
    public void writeByte(byte value) {
        data.write(value);
    }

    public byte[] getBytes() {
        return data.toByteArray();
    }

}
