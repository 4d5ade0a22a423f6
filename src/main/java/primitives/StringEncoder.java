/*
 * Encodes a String or null for a DataSink or an OutputStream; both writeTo methods take the same
 * steps and write the length through the shared VarLongEncoder.
 */
package primitives;

import app.codec.VarLongEncoder;
import app.serial.Encoder;
import app.sink.DataSink;
import app.value.LongValue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a String as the VarLong of its UTF-8 length, then the UTF-8 bytes; null is the VarLong
 * null alone.
 */
public class StringEncoder implements Encoder {

    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public void writeTo(Object value, DataSink sink) {
        if (value == null) {
            VarLongEncoder.INSTANCE.writeTo((LongValue) null, sink);
        } else {
            // The length is the UTF-8 byte count, not the char count: "é" is one char but two
            // bytes, so its length is 2.
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            VarLongEncoder.INSTANCE.writeTo(new LongValue(bytes.length), sink);

            // DataSink takes single bytes here, so the payload goes out one byte at a time.
            for (byte b : bytes) {
                sink.writeByte(b);
            }
        }
    }

    @Override
    public void writeTo(Object value, OutputStream out) throws IOException {
        if (value == null) {
            VarLongEncoder.INSTANCE.writeTo((LongValue) null, out);
        } else {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            VarLongEncoder.INSTANCE.writeTo(new LongValue(bytes.length), out);
            out.write(bytes);
        }
    }

}
