package app.pool;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Keeps released byte arrays for reuse.
 */
public final class ByteArrayPool {

    private static final ArrayList free = new ArrayList();

    /**
     * Gives an array of at least the given size, zero-filled if clear is true (a new array
     * always is).
     */
    public static synchronized byte[] acquire(int size, boolean clear) {
        for (int i = free.size() - 1; i >= 0; i--) {
            byte[] array = (byte[]) free.get(i);

            if (array.length >= size) {
                free.remove(i);
                if (clear) {
                    Arrays.fill(array, (byte) 0);
                }
                return array;
            }
        }

        return new byte[size];
    }

    // The array must not be used after it is released.
    public static synchronized void release(byte[] array) {
        free.add(array);
    }

}
