/*
 * Encodes a nullable LongValue into the variable-length form VarLongDecoder reads, and writes the
 * same bytes to either an OutputStream or a DataSink. Nested comparisons pick the shortest form
 * whose range holds the value and subtract that form's lower bound. The remainder is then written
 * high byte first, after a first byte whose top bits mark the length. The Object overloads only
 * cast to LongValue and forward, so another type fails with ClassCastException.
 */
package app.codec;

import app.serial.Encoder;
import app.sink.DataSink;
import app.value.LongValue;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a long in 1 to 7 bytes. The high bits of the first byte give the length,
 * and each longer form starts where the shorter one ends. Null is a single zero byte.
 */
public class VarLongEncoder implements Encoder {

    /**
     * This is the single shared instance: the constructor is private and the encoder keeps no
     * fields.
     */
    public static final VarLongEncoder INSTANCE = new VarLongEncoder();

    private VarLongEncoder() { }

    @Override
    public void writeTo(Object value, DataSink writer) {
        writeTo((LongValue) value, writer);
    }

    @Override
    public void writeTo(Object value, OutputStream out) throws IOException {
        writeTo((LongValue) value, out);
    }

    public void writeTo(LongValue value, OutputStream out) throws IOException {
        if (value == null) {
            out.write(0);
        } else {
            long data = value.longValue();

            // The first-byte ranges keep the lengths apart: 1 to 63 is one byte, 64 to 127 two,
            // and 128 to 191 three. The values 192, 208, 224 and 240 start the four- to seven-byte
            // forms, and 0 is kept for null.
            if (data < 4210751) {
                if (data < 16447) {
                    if (data < 63) {
                        // Adding one keeps zero free for null; for example, the value 5 is written
                        // as the byte 6.
                        out.write((byte) (data + 1));
                    } else {
                        // Example: 1000 minus 63 gives 937, which is written as 67 (64 plus 3) and
                        // then 169.
                        data -= 63;
                        out.write((byte) (64 + (data >> 8)));
                        out.write((byte) data);
                    }
                } else {
                    // Example: 20000 minus 16447 gives 3553, which is written as 128, 13, 225.
                    data -= 16447;
                    out.write((byte) (128 + (data >> 16)));
                    out.write((byte) (data >> 8));
                    out.write((byte) data);
                }
            } else {
                if (data < 68992122943L) {
                    if (data < 272646207) {
                        data -= 4210751;
                        // In the four-byte form the first byte carries the top four of 28 bits,
                        // and the shared tail below adds three more bytes.
                        out.write((byte) (192 + (data >> 24)));
                    } else {
                        data -= 272646207;
                        out.write((byte) (208 + (data >> 32)));
                        out.write((byte) (data >> 24));
                    }
                } else {
                    if (data < 17661178167359L) {
                        data -= 68992122943L;
                        out.write((byte) (224 + (data >> 40)));
                    } else {
                        data -= 17661178167359L;
                        out.write((byte) (240 + (data >> 48)));
                        out.write((byte) (data >> 40));
                    }

                    // The six- and seven-byte forms share these bytes, after writing their higher
                    // ones.
                    out.write((byte) (data >> 32));
                    out.write((byte) (data >> 24));
                }

                // Every form from four bytes up ends with these three low bytes.
                out.write((byte) (data >> 16));
                out.write((byte) (data >> 8));
                out.write((byte) data);
            }
        }
    }

    /**
     * Uses the same branches and bytes as the stream overload, but writes through writeByte, so it
     * declares no IOException.
     */
    public void writeTo(LongValue value, DataSink writer) {
        if (value == null) {
            writer.writeByte((byte) 0);
        } else {
            long data = value.longValue();

            if (data < 4210751) {
                if (data < 16447) {
                    if (data < 63) {
                        writer.writeByte((byte) (data + 1));
                    } else {
                        data -= 63;
                        writer.writeByte((byte) (64 + (data >> 8)));
                        writer.writeByte((byte) data);
                    }
                } else {
                    data -= 16447;
                    writer.writeByte((byte) (128 + (data >> 16)));
                    writer.writeByte((byte) (data >> 8));
                    writer.writeByte((byte) data);
                }
            } else {
                if (data < 68992122943L) {
                    if (data < 272646207) {
                        data -= 4210751;
                        writer.writeByte((byte) (192 + (data >> 24)));
                    } else {
                        data -= 272646207;
                        writer.writeByte((byte) (208 + (data >> 32)));
                        writer.writeByte((byte) (data >> 24));
                    }
                } else {
                    if (data < 17661178167359L) {
                        data -= 68992122943L;
                        writer.writeByte((byte) (224 + (data >> 40)));
                    } else {
                        data -= 17661178167359L;
                        writer.writeByte((byte) (240 + (data >> 48)));
                        writer.writeByte((byte) (data >> 40));
                    }

                    writer.writeByte((byte) (data >> 32));
                    writer.writeByte((byte) (data >> 24));
                }

                writer.writeByte((byte) (data >> 16));
                writer.writeByte((byte) (data >> 8));
                writer.writeByte((byte) data);
            }
        }
    }

}
