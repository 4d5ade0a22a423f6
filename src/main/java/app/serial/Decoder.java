package app.serial;

/**
 * Reads back what an Encoder wrote. Input may arrive in pieces: decode returns the bytes used
 * once a value is complete, else -1, and throws CorruptDataException on input past a complete
 * value. finish gives the value, or throws CorruptDataException while it is incomplete.
 */
public interface Decoder {

    void reset();

    int decode(byte[] values, int index, int length);

    Object finish();

}
