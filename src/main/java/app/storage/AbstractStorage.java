/*
 * Keeps identifier-to-bytes entries in a KeyValueMap that is loaded lazily, through loadFrom, on
 * the first read, write or contains. The whole map is persisted through saveTo. Writes store
 * either a Storable serialized by ValueSerializer or the bytes an Encoder writes, and they save
 * the full map unless told not to. Reads pass the stored bytes to a Decoder or into a default
 * Storable.
 */
package app.storage;

import app.collection.KeyValueMap;
import app.convert.ValueSerializer;
import app.data.Storable;
import app.data.CorruptDataException;
import app.data.OutputBuffer;
import app.entry.StorageKey;
import app.entry.StoredValue;
import app.serial.Decoder;
import app.serial.Encoder;
import app.sink.DataSink;

import java.io.OutputStream;

public abstract class AbstractStorage implements Storage {

    private final KeyValueMap map;
    /**
     * This flag is set before loading starts, so a failed load is not retried on later calls.
     */
    private boolean loaded;

    public AbstractStorage() {
        map = new KeyValueMap(StorageKey.COMPARATOR, StoredValue.EMPTY);
        loaded = false;
    }

    @Override
    public void write(String identifier, Storable data) {
        if (!loaded) {
            ensureLoaded();
        }
        map.put(new StorageKey(identifier), (StoredValue) ValueSerializer.serialize(data, new StoredValue()));
        saveTo(map);
    }

    @Override
    public void write(String identifier, Encoder encoder, Object value) {
        if (!loaded) {
            ensureLoaded();
        }
        StoredValue data = new StoredValue();
        encoder.writeTo(value, (DataSink) data);
        map.put(new StorageKey(identifier), data);
        saveTo(map);
    }

    @Override
    public void write(String identifier, Encoder encoder, Object value, boolean save) {
        if (!loaded) {
            ensureLoaded();
        }
        StoredValue data = new StoredValue();
        encoder.writeTo(value, (DataSink) data);
        map.put(new StorageKey(identifier), data);
        // Passing false keeps the change in memory only, until a later saving write persists the
        // whole map.
        if (save) {
            saveTo(map);
        }
    }

    @Override
    public Storable readOrDefault(String identifier, Storable defaultValue) {
        if (!loaded) {
            ensureLoaded();
        }
        StoredValue data = (StoredValue) map.get(new StorageKey(identifier));
        if (data != null) {
            // With no stored entry, the caller's default comes back unchanged. Otherwise the
            // stored bytes go into an OutputBuffer built on it, and toBuffer's result is returned.
            OutputBuffer out = new OutputBuffer(defaultValue);
            out.write(data.getBytes());
            out.close();
            defaultValue = (Storable) out.toBuffer();
        }

        return defaultValue;
    }

    @Override
    public Object read(String identifier, Decoder decoder) {
        if (!loaded) {
            ensureLoaded();
        }
        StoredValue data = (StoredValue) map.get(new StorageKey(identifier));
        if (data == null) {
            return null;
        } else {
            decoder.reset();
            byte[] bytes = data.getBytes();
            // The decoder must take exactly all the stored bytes. With VarLongDecoder, the bytes
            // 64, 37 give 2 and then 100, while 5, 9 give 1 and fail. A result of -1 for short
            // input fails too.
            if (decoder.decode(bytes, 0, bytes.length) != bytes.length) {
                throw new CorruptDataException();
            } else {
                return decoder.finish();
            }
        }
    }

    @Override
    public boolean contains(String identifier) {
        if (!loaded) {
            ensureLoaded();
        }
        return map.containsKey(new StorageKey(identifier));
    }

    public void clear() {
        // Marking the storage as loaded stops a later access from loading the old data over the
        // cleared map.
        loaded = true;
        map.clear();
        saveTo(map);
    }

    private void ensureLoaded() {
        loaded = true;
        OutputBuffer output = new OutputBuffer(map);
        try {
            loadFrom(output);
            output.close();
        } catch (Throwable e) {
            if (e instanceof StorageException) {
                throw (StorageException) e;
            } else if (e instanceof CorruptDataException) {
                System.err.println("WARNING: Invalid Storage Data (cleared)");
                // Corrupt persisted data is replaced, because clear saves the now-empty map.
                clear();
            } else {
                e.printStackTrace();
                throw new StorageException();
            }
        }
    }

    // Persists the whole stored data.
    protected abstract void saveTo(Storable data);

    // Writes the persisted bytes into the given stream, which decodes them into the stored data.
    protected abstract void loadFrom(OutputStream output);

}
