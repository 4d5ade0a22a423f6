package app.data;

/**
 * Thrown unchecked when stored or received bytes do not form a valid value.
 */
public class CorruptDataException extends RuntimeException {

}
