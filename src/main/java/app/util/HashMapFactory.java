package app.util;

import java.util.HashMap;

/**
 * Produces a fresh, empty HashMap on every call; no instance is shared between callers.
 */
public class HashMapFactory implements Factory {
    
    /**
     * Delegates to createMap so both entry points return the same kind of collection.
     */
    @Override
    public Object create() { return createMap(); }
    
    
    /**
     * Create a new, empty {@link java.util.HashMap}.
     * @return returns the new collection.
     */
    public HashMap createMap() { return new HashMap(); }
}
