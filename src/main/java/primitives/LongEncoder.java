/*
 * Wraps a Long in a LongValue, or passes null, to the shared VarLongEncoder for a DataSink or an
 * OutputStream.
 */
package primitives;

import app.codec.VarLongEncoder;
import app.serial.Encoder;
import app.sink.DataSink;
import app.value.LongValue;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a Long (0 up to 2^52) or null in the VarLong form.
 */
public class LongEncoder implements Encoder {

    public static final LongEncoder INSTANCE = new LongEncoder();

    @Override
    public void writeTo(Object value, DataSink sink) {
        // Null is passed on unwrapped so the VarLong form marks it; any other value must be a
        // Long, or the cast throws ClassCastException.
        VarLongEncoder.INSTANCE.writeTo(value == null ? null : new LongValue(((Long) value).longValue()), sink);
    }

    @Override
    public void writeTo(Object value, OutputStream out) throws IOException {
        VarLongEncoder.INSTANCE.writeTo(value == null ? null : new LongValue(((Long) value).longValue()), out);
    }

}
