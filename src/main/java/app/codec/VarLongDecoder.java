/*
 * Decodes one variable-length long, in the byte form VarLongEncoder writes, from input that may be
 * split across decode calls. reset must come before decode, and state then tracks progress:
 * negative before the first byte, positive for the bytes still due, and zero once done. finish and
 * getResult return the value only in state zero, and throw otherwise.
 */
package app.codec;

import app.data.CorruptDataException;
import app.serial.Decoder;
import app.serial.DecoderFactory;
import app.value.LongValue;

/**
 * Reads the form written by VarLongEncoder. Input may arrive in pieces;
 * decode returns the bytes used once a value is complete, else -1.
 */
public class VarLongDecoder implements Decoder {

    public static final DecoderFactory FACTORY = new VarLongDecoderFactory();
    // Offset added to a value by the number of bytes that follow its first byte.
    private static final long[] BOUNDS = new long[7];

    static {
        // These are the same thresholds VarLongEncoder subtracts. Index 0 is never read, because
        // one-byte forms return before base is set.
        BOUNDS[1] = 63;
        BOUNDS[2] = 16447;
        BOUNDS[3] = 4210751;
        BOUNDS[4] = 272646207;
        BOUNDS[5] = 68992122943L;
        BOUNDS[6] = 17661178167359L;
    }

    private LongValue result;
    private long value;
    private long base;
    private int state;

    public VarLongDecoder() {
        result = null;
        state = 0;
    }

    @Override
    public void reset() {
        state = -1;
    }

    @Override
    public int decode(byte[] values, int index, int length) {
        if (index < 0 || length < 0 || index + length > values.length) {
            throw new IllegalArgumentException();
        } else if (state == 0) {
            // A finished value leaves state at zero, and so does construction without reset, so
            // further input is refused.
            throw new CorruptDataException();
        } else if (length == 0) {
            return -1;
        } else {
            int i = index;

            if (state < 0) {
                int b = values[i++] & 255;

                // Example: the bytes 192, 12, 11, 1. The first byte 192 gives value 0, state 3 and
                // base 4210751. The next three bytes build 789249, so the result is 5000000.
                if (b < 192) {
                    if (b >= 64) {
                        value = (b & 63);
                        state = (b < 128) ? 1 : 2;
                    } else {
                        result = b == 0 ? null : new LongValue(b - 1);
                        state = 0;
                        return 1;
                    }
                } else {
                    value = (b & 15);
                    state = (b >> 4) - 9;
                }

                base = BOUNDS[state];
                length--;
            }

            while (length > 0) {
                value = (value << 8) | (values[i++] & 255);
                state--;

                if (state == 0) {
                    result = new LongValue(value + base);
                    // This counts only the bytes used in this call, so a value split across calls
                    // reports just its tail.
                    return i - index;
                }

                length--;
            }

            return -1;
        }
    }

    @Override
    public Object finish() {
        return getResult();
    }

    public LongValue getResult() {
        if (state != 0) {
            throw new CorruptDataException();
        } else {
            return result;
        }
    }

}
