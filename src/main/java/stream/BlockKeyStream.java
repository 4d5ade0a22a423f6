package stream;

/**
 * Marks a key stream that works on whole blocks.
 */
public interface BlockKeyStream {

}
