/*
 * Callback interface that receives a value together with a boolean flag.
 */
package callbacks;

public interface FlagSink {
    void accept(final Object value, final boolean flag);
}
