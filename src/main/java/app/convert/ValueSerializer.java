package app.convert;

import app.data.Buffer2;
import app.entry.StoredValue;

/**
 * Writes a self-storing buffer into a stored value.
 */
public class ValueSerializer {

    // Returns the given value, filled.
    public static Object serialize(Buffer2 data, StoredValue value) {
        data.writeTo(value);
        return value;
    }

}
