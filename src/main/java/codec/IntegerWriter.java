/*
 * Encodes a nullable Integer with the shared VarLongEncoder. Both writeTo overloads pass the same
 * LongValue from toLongValue, so the sink and stream forms carry the same value, which
 * IntegerReader reads back.
 */
package codec;

import app.codec.VarLongEncoder;
import app.serial.Encoder;
import app.sink.DataSink;
import app.value.LongValue;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an Integer as the VarLong of its unsigned 32 bits; null is the VarLong null.
 */
public class IntegerWriter implements Encoder {

    public static final IntegerWriter instance = new IntegerWriter();

    @Override
    public void writeTo(Object value, DataSink sink) {
        VarLongEncoder.INSTANCE.writeTo(toLongValue((Integer) value), sink);
    }

    @Override
    public void writeTo(Object value, OutputStream out) throws IOException {
        VarLongEncoder.INSTANCE.writeTo(toLongValue((Integer) value), out);
    }

    private static LongValue toLongValue(Integer value) {
        // The mask keeps a negative int from turning into a negative long: -1 is written as
        // 4294967295, while 5 stays 5.
        return value == null ? null : new LongValue(value.intValue() & 0xffffffffL);
    }

}
