package callbacks;

/**
 * Accepting either a single or a pair of values
 */
public interface ValuePairSink {
    /**
     * Either accept or acceptPair is called, depending on how many values are delivered.
     */
    void accept(final Object value);
    void acceptPair(final Object value1, final Object value2);
}
