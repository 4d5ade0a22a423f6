/*
 * Round-trips the variable-length long encoding and the integer reader and writer, feeding encoded
 * bytes to each decoder one at a time to check it finishes on exactly the last byte. It also
 * checks each length's value range and that malformed integer input raises CorruptDataException.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.codec.VarLongDecoder;
import app.codec.VarLongEncoder;
import app.data.CorruptDataException;
import app.entry.StoredValue;
import app.serial.Decoder;
import app.value.LongValue;

import org.junit.Test;

public class NumberCodecsTest {

    private static byte[] encode(app.serial.Encoder encoder, Object value) {
        StoredValue sink = new StoredValue();
        encoder.writeTo(value, (app.sink.DataSink) sink);
        return sink.getBytes();
    }

    // Feeds the bytes one at a time, as input split across buffers.
    private static Object decodeBytewise(Decoder decoder, byte[] bytes) {
        decoder.reset();
        for (int i = 0; i < bytes.length; i++) {
            // -1 means more bytes are needed and 1 that the value is complete, so finishing early
            // or late fails.
            assertEquals(i == bytes.length - 1 ? 1 : -1, decoder.decode(bytes, i, 1));
        }
        return decoder.finish();
    }

    @Test
    public void varLongLengthsChangeAtTheirBounds() {
        // First value of each length: the gaps 63, 2^14, 2^22, 2^28, 2^36 and 2^44 are how many
        // values lengths 1 to 6 hold.
        long[] firsts = { 0, 63, 16447, 4210751, 272646207, 68992122943L, 17661178167359L };
        for (int length = 1; length <= 7; length++) {
            long first = firsts[length - 1];
            // One below the next length's first value, e.g. 62 for one byte; seven bytes reach
            // 2^52 - 1.
            long last = length < 7 ? firsts[length] - 1 : (1L << 52) - 1;
            for (long value : new long[] { first, last }) {
                byte[] bytes = encode(VarLongEncoder.INSTANCE, new LongValue(value));
                assertEquals("length of " + value, length, bytes.length);
                assertEquals(value, ((LongValue) decodeBytewise(new VarLongDecoder(), bytes)).longValue());
            }
        }
        assertArrayEquals(new byte[] { 0 }, encode(VarLongEncoder.INSTANCE, null));
    }

    @Test
    public void integersRoundTripOverTheWholeRange() {
        for (Integer value : new Integer[] { null, 0, 1, -1, Integer.MAX_VALUE, Integer.MIN_VALUE }) {
            assertEquals(value, decodeBytewise(new IntegerReader(), encode(IntegerWriter.instance, value)));
        }
    }

    @Test
    public void badIntegerInputIsCorrupt() {
        byte[] tooLarge = encode(VarLongEncoder.INSTANCE, new LongValue(1L << 32));
        byte[] trailing = { 5, 5 };
        byte[] incomplete = { 64 };
        for (byte[] bytes : new byte[][] { tooLarge, trailing, incomplete }) {
            IntegerReader reader = new IntegerReader();
            reader.reset();
            try {
                // Input is split after its first byte; the error may come from either decode or
                // finish, and fail runs only if none throws.
                reader.decode(bytes, 0, 1);
                reader.decode(bytes, 1, bytes.length - 1);
                reader.finish();
                fail();
            } catch (CorruptDataException expected) {
            }
        }
    }

}
