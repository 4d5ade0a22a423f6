package app.storage;

import app.data.Buffer2;
import app.serial.Decoder;
import app.serial.Encoder;

public interface Storage {

    void write(String identifier, Buffer2 data);
    void write(String identifier, Encoder encoder, Object value);
    /**
     * Passing false keeps the change unsaved until a later write saves the data.
     */
    void write(String identifier, Encoder encoder, Object value, boolean save);

    Buffer2 readOrDefault(String identifier, Buffer2 defaultValue);
    /**
     * Returns null when the identifier has no stored entry.
     */
    Object read(String identifier, Decoder decoder);

    boolean contains(String identifier);

}
