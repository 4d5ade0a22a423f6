package tracking;

/**
 * Told when the object it watches is about to change.
 */
public interface Notifier {

    void notifyChanged();

}
