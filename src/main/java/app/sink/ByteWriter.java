package app.sink;

/**
 * Takes bytes one at a time.
 */
public interface ByteWriter {

    void writeByte(byte value);

}
