/*
 * Keeps the whole serialized data as one string under a single SharedPreferences key. saveTo
 * serializes a Storable and stores the bytes Base64-encoded. loadFrom decodes that string and
 * writes the bytes to the given stream, or writes nothing when nothing was saved.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.convert.ValueSerializer;
import app.data.Storable;
import app.data.CorruptDataException;
import app.entry.StoredValue;
import app.storage.AbstractStorage;
import app.storage.StorageException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Storage kept in the Android shared preferences of the given name (shared_prefs/name.xml), the
 * whole stored data as one Base64 string.
 */
public class PreferenceStorage extends AbstractStorage {

    private static final String KEY = "data";

    private final SharedPreferences prefs;

    public PreferenceStorage(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    protected void saveTo(Storable data) {
        byte[] bytes = ((StoredValue) ValueSerializer.serialize(data, new StoredValue())).getBytes();
        // NO_WRAP keeps the text on one line, and loadFrom decodes with the same flag; commit
        // writes synchronously before saveTo returns.
        prefs.edit().putString(KEY, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit();
    }

    @Override
    protected void loadFrom(OutputStream output) {
        String text = prefs.getString(KEY, null);

        if (text != null) {
            byte[] bytes;
            try {
                bytes = Base64.decode(text, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                // Text that is not valid Base64 counts as corrupt stored data, not as an I/O
                // failure.
                throw new CorruptDataException();
            }

            try {
                output.write(bytes);
            } catch (IOException e) {
                throw new StorageException();
            }
        }
    }

}
