/*
 * Callback interface that accepts values one at a time and can flush.
 */
package callbacks;

public interface Notifier {
    void flush();
    void accept(final Object value);
}
