package app.data;

import app.sink.DataSink;

/**
 * An object that stores itself as bytes: writeTo gives its content, and readFrom takes the
 * bytes of an earlier writeTo back in, replacing the content.
 */
public interface Storable {

    void writeTo(DataSink sink);

    /**
     * Throws CorruptDataException when the bytes are not a whole content.
     */
    void readFrom(byte[] data, int offset, int length);

}
