package app.util;

/**
 * Bit helpers.
 */
public final class Bits {

    // Zero and negative values are not powers of two.
    public static boolean isPowerOfTwo(int value) {
        return value > 0 && (value & (value - 1)) == 0;
    }

}
