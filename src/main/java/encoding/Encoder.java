package encoding;

import java.nio.charset.StandardCharsets;

/**
 * Writes values into byte arrays, most significant byte first. Each write returns the number of
 * bytes written. A string is its UTF-8 length as a short, then the UTF-8 bytes; null has the
 * length 0xFFFF and no bytes.
 */
public final class Encoder {

    public static int writeByte(int value, byte[] buffer, int offset) {
        buffer[offset] = (byte) value;
        return 1;
    }

    public static int writeShort(int value, byte[] buffer, int offset) {
        buffer[offset] = (byte) (value >> 8);
        buffer[offset + 1] = (byte) value;
        return 2;
    }

    public static int writeInt(int value, byte[] buffer, int offset) {
        writeShort(value >> 16, buffer, offset);
        writeShort(value, buffer, offset + 2);
        return 4;
    }

    public static int writeLong(long value, byte[] buffer, int offset) {
        writeInt((int) (value >> 32), buffer, offset);
        writeInt((int) value, buffer, offset + 4);
        return 8;
    }

    public static int writeString(String value, byte[] buffer, int offset) {
        if (value == null) {
            return writeShort(0xffff, buffer, offset);
        } else {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            writeShort(bytes.length, buffer, offset);
            System.arraycopy(bytes, 0, buffer, offset + 2, bytes.length);
            return 2 + bytes.length;
        }
    }

    public static int stringSize(String value) {
        return 2 + (value == null ? 0 : value.getBytes(StandardCharsets.UTF_8).length);
    }

}
