package app.util;

/**
 * An interface defining a class that can be used to create other objects.
 */
public interface Factory {

    /**
     * Create an instance of some class.  The class type will vary depending on the implementation
     * of this interface.
     *
     * @return returns the new object.
     */
    Object create();
}
