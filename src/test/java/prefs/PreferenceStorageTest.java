/*
 * Writes an integer, a boolean and a key-value map under their keys, then reads them back through
 * a fresh PreferenceStorage on the same name to show they come from shared preferences rather than
 * the first instance. A second test plants a bad "data" string and checks that opening the storage
 * replaces it with an empty map.
 */
package prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.Base64;

import app.collection.KeyValueMap;
import app.entry.StorageKey;
import app.entry.StoredValue;
import app.storage.Storage;
import codec.IntegerReader;
import codec.IntegerWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesSurviveANewInstance() {
        Storage storage = new PreferenceStorage(context, "cfg_test");
        storage.write("profiles", IntegerWriter.instance, Integer.valueOf(13), true);
        storage.write("welcome", Converters.BOOLEAN, Boolean.FALSE);
        KeyValueMap secret = new KeyValueMap(StorageKey.COMPARATOR, StoredValue.EMPTY);
        StoredValue bytes = new StoredValue();
        bytes.write(new byte[] { 7, -1, 0 });
        secret.put(new StorageKey("k"), bytes);
        storage.write("secret", secret);

        // A new instance must read what the first one saved under "cfg_test".
        storage = new PreferenceStorage(context, "cfg_test");
        assertEquals(Integer.valueOf(13), storage.read("profiles", new IntegerReader()));
        // assertSame requires the reader to return the shared Boolean.FALSE constant, not a new
        // object.
        assertSame(Boolean.FALSE, storage.read("welcome", new BooleanConverter()));
        KeyValueMap read = (KeyValueMap) storage.readOrDefault("secret", new KeyValueMap(StorageKey.COMPARATOR, StoredValue.EMPTY));
        assertArrayEquals(new byte[] { 7, -1, 0 }, ((StoredValue) read.get(new StorageKey("k"))).getBytes());
        // A key that was never written reads as null.
        assertEquals(null, storage.read("autoOn", new BooleanConverter()));
    }

    @Test
    public void corruptDataIsCleared() {
        // A map that claims four entries and holds none.
        context.getSharedPreferences("cfg_bad", Context.MODE_PRIVATE).edit()
                .putString("data", Base64.encodeToString(new byte[] { 5 }, Base64.NO_WRAP)).commit();

        // Opening the storage reads the bad bytes and falls back to an empty map, so no key is
        // found.
        assertFalse(new PreferenceStorage(context, "cfg_bad").contains("profiles"));
        // The empty map (a zero count) was saved over the bad data.
        assertEquals(Base64.encodeToString(new byte[] { 1 }, Base64.NO_WRAP),
                context.getSharedPreferences("cfg_bad", Context.MODE_PRIVATE).getString("data", null));
    }

}
