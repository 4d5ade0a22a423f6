package app.util;

import java.security.SecureRandom;

/**
 * Provides a shared {@link SecureRandom} number generator and several
 * convenient static methods for random number generation.
 */
public class SecureRandomUtil {

    // a secure random number generator used by all methods of this static class
    private final static SecureRandom random = new SecureRandom();


    /**
     * Create and return a random int value.
     */
    public static int nextRandomInt() {
        return random.nextInt();
    }


    /**
     * Create and return a random int value from zero up to, but not including, the given value.
     */
    public static int nextRandomIntBelow(int below) {
        // Throws IllegalArgumentException unless below is positive.
        return random.nextInt(below);
    }


    /**
     * Generate an array of random byte values of the given size.
     *
     * @param size number of bytes to generate.
     * @return array of the requested number of random bytes.
     */
    public static byte[] randomBytes(int size) {
        // A negative size throws NegativeArraySizeException here; a size of zero yields an empty
        // array.
        byte[] bytes = new byte[size];
        int index = 0;

        // generate four random bytes at a time
        int nfull = size / 4;
        // Each pass stores the four bytes of one int, lowest byte first, so size 10 takes two full
        // passes filling indices 0 to 7.
        while (nfull > 0) {
            int next = nextRandomInt();
            bytes[index++] = (byte)next;
            bytes[index++] = (byte)(next >>> 8);
            bytes[index++] = (byte)(next >>> 16);
            bytes[index++] = (byte)(next >>> 24);
            --nfull;
        }

        // next fill remaining partial set with random bytes
        int next = nextRandomInt();
        // For size 10 the remainder is 2, so the low two bytes of this int fill indices 8 and 9.
        int nrem = size % 4;
        while (nrem > 0) {
            bytes[index++] = (byte)next;
            next >>>= 8;
            --nrem;
        }

        return bytes;
    }
}
