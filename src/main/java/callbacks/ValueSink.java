/*
 * Callback interface that accepts either a single value or a pair.
 */
package callbacks;

public interface ValueSink {
    void accept(final Object value);
    void acceptPair(final Object value1, final Object value2);
}
