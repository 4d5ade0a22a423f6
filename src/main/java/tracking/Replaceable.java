package tracking;

/**
 * Puts a new object in a slot in place of the old one it must still hold.
 */
public interface Replaceable {

    void replaceSlot(Object oldObject, Object newObject, Object slot);

}
