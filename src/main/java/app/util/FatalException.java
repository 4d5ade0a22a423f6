package app.util;

/**
 * An unchecked exception type used by the application.
 */
public class FatalException extends RuntimeException {
}
