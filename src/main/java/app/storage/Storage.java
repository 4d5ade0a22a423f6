/*
 * A keyed store: values are written by identifier, either as a Storable or through an Encoder, and
 * read back by the same identifier.
 */
package app.storage;

import app.data.Storable;
import app.serial.Decoder;
import app.serial.Encoder;

public interface Storage {

    void write(String identifier, Storable data);
    void write(String identifier, Encoder encoder, Object value);
    void write(String identifier, Encoder encoder, Object value, boolean save);

    Storable readOrDefault(String identifier, Storable defaultValue);
    Object read(String identifier, Decoder decoder);

    boolean contains(String identifier);

}
