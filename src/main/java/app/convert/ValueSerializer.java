package app.convert;

import app.data.Storable;
import app.entry.StoredValue;

/**
 * Writes a self-storing buffer into a stored value.
 */
public class ValueSerializer {

    // Returns the given value, filled.
    public static Object serialize(Storable data, StoredValue value) {
        data.writeTo(value);
        return value;
    }

}
