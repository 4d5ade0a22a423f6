package app.util;

/**
 * Defines various commonly used constants or read-only instances.
 */
public class Constants {

    /**
     * An empty array of bytes.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * An empty array of ints.
     */
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * An empty array of doubles.
     */
    public static final double[] EMPTY_DOUBLES = new double[0];
    
    /**
     * An empty array of chars.
     */
    public static final char[] EMPTY_CHARS = new char[0];

    /**
     * An empty array of strings.
     */
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * A shared placeholder instance.
     */
    public static final Placeholder NO_OP_ACTION = new NoOpAction();

    /**
     * A shared placeholder instance.
     */
    public static final Placeholder NO_OP_LISTENER = new NoOpListener();


    /**
     * A shared placeholder instance.
     */
    public static final Placeholder NO_OP_CALLBACK = new NoOpCallback();

    /**
     * A shared placeholder instance.
     */
    public static final Placeholder NO_OP_HANDLER = new NoOpHandler();

    /**
     * A shared placeholder instance.
     */
    public static final Placeholder NO_OP_OBSERVER = new NoOpObserver();

    /**
     * A shared placeholder instance.
     */
    public static final Placeholder NO_OP_RECEIVER = new NoOpReceiver();

    /**
     * Provides a convenient source of hexadecimal digits.
     */
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

}
