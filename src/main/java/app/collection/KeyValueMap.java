/*
 * Keeps entries in a TreeMap ordered by the given comparator and stores them with VarLong lengths.
 * writeTo emits the entry count, then for each entry in comparator order the key's UTF-8 name and
 * the value's bytes. readFrom clears the map and rebuilds it from such bytes. It uses readNumber
 * to keep every count and length within the bytes still left, and it throws CorruptDataException
 * on any mismatch.
 */
package app.collection;

import app.codec.VarLongDecoder;
import app.codec.VarLongEncoder;
import app.data.Storable;
import app.data.CorruptDataException;
import app.entry.StorageKey;
import app.entry.StoredValue;
import app.sink.DataSink;
import app.value.LongValue;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Sorted map from StorageKey to StoredValue that stores itself as the entry count, then per
 * entry the key name and the value bytes, each behind its VarLong length. Putting the empty
 * value removes the key.
 */
public class KeyValueMap implements Storable {

    private final TreeMap map;
    /**
     * put compares against this by identity, so only this exact instance removes a key; an equal
     * but separate value is stored like any other.
     */
    private final Object emptyValue;

    public KeyValueMap(Comparator comparator, Object emptyValue) {
        this.map = new TreeMap(comparator);
        this.emptyValue = emptyValue;
    }

    public void put(Object key, Object value) {
        if (value == emptyValue) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public void clear() {
        map.clear();
    }

    @Override
    public void writeTo(DataSink sink) {
        VarLongEncoder.INSTANCE.writeTo(new LongValue(map.size()), sink);

        // The casts in this loop require every key to be a StorageKey and every value a
        // StoredValue.
        for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
            Map.Entry entry = (Map.Entry) i.next();
            writeBytes(((StorageKey) entry.getKey()).name.getBytes(StandardCharsets.UTF_8), sink);
            writeBytes(((StoredValue) entry.getValue()).getBytes(), sink);
        }
    }

    /**
     * An empty array writes only its zero length, which readFrom reads back as an empty name or
     * value.
     */
    private static void writeBytes(byte[] values, DataSink sink) {
        VarLongEncoder.INSTANCE.writeTo(new LongValue(values.length), sink);

        for (byte value : values) {
            sink.writeByte(value);
        }
    }

    /**
     * No bytes at all, as before the first save, give an empty map.
     */
    @Override
    public void readFrom(byte[] data, int offset, int length) {
        map.clear();

        if (length > 0) {
            VarLongDecoder decoder = new VarLongDecoder();
            // This is a one-element array so that readNumber can advance the caller's position in
            // place.
            int[] position = new int[] { offset };
            int end = offset + length;

            // The count goes through the same bound as the lengths, so it may not exceed the bytes
            // left after it.
            for (long count = readNumber(decoder, data, position, end); count > 0; count--) {
                // The narrowing cast cannot overflow, because readNumber has already limited size
                // to end minus position, which is an int.
                int size = (int) readNumber(decoder, data, position, end);
                String name = new String(data, position[0], size, StandardCharsets.UTF_8);
                position[0] += size;
                size = (int) readNumber(decoder, data, position, end);
                StoredValue value = new StoredValue();
                value.write(data, position[0], size);
                position[0] += size;
                map.put(new StorageKey(name), value);
            }

            // Bytes left over after the last entry mean the data is not a whole map. For example,
            // a length of 10 whose entries end 8 bytes in throws here.
            if (position[0] != end) {
                throw new CorruptDataException();
            }
        }
    }

    // Reads a VarLong that is no larger than the bytes left after it.
    private static long readNumber(VarLongDecoder decoder, byte[] data, int[] position, int end) {
        decoder.reset();
        int used = decoder.decode(data, position[0], end - position[0]);

        // Any negative return from the decoder is taken as corrupt input.
        if (used < 0) {
            throw new CorruptDataException();
        }

        position[0] += used;
        LongValue value = decoder.getResult();

        // A null result, the VarLong null, is never valid as a count or length here. The bound
        // also rejects a length that would read past end.
        if (value == null || value.longValue() > end - position[0]) {
            throw new CorruptDataException();
        }

        return value.longValue();
    }

}
