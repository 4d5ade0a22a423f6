package outcomes;

/**
 * The outcome of an operation, as handed to a ResultCallback.
 */
public interface Outcome {

}
