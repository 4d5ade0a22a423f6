package app.util;

import java.util.ArrayList;

/**
 * Produces a fresh, empty ArrayList on every call; no instance is shared between callers.
 */
public class ArrayListFactory implements Factory {
    
    /**
     * Delegates to createList so both entry points return the same kind of collection.
     */
    @Override
    public Object create() { return createList(); }
    
    
    /**
     * Create a new, empty {@link java.util.ArrayList}.
     * @return returns the new collection.
     */
    public ArrayList createList() { return new ArrayList(); }
}
