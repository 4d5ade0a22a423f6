/*
 * Decodes an Integer by passing input to one VarLongDecoder and, in finish, turning its result
 * back into an int. Null stays null, and values up to 0xffffffff fold back to signed ints. The
 * decoder keeps state between calls, which reset clears.
 */
package codec;

import app.codec.VarLongDecoder;
import app.data.CorruptDataException;
import app.serial.Decoder;
import app.value.LongValue;

/**
 * Reads an Integer written by IntegerWriter; finish gives null for a written null.
 */
public class IntegerReader implements Decoder {

    private final VarLongDecoder decoder = new VarLongDecoder();

    @Override
    public void reset() {
        decoder.reset();
    }

    @Override
    public int decode(byte[] values, int index, int length) {
        return decoder.decode(values, index, length);
    }

    @Override
    public Object finish() {
        LongValue value = decoder.getResult();

        if (value == null) {
            return null;
        } else if (value.longValue() > 0xffffffffL) {
            throw new CorruptDataException();
        } else {
            // The narrowing cast restores the sign, reversing IntegerWriter's mask: 4294967295
            // becomes -1.
            return Integer.valueOf((int) value.longValue());
        }
    }

}
