package codec;

/**
 * Has a one-byte wire code.
 */
public interface Coded {

    byte getCode();

}
