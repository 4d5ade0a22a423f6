package app.util;

/**
 * A marker interface with a few shared instances.
 */
public interface Placeholder {
    /**
     * Each constant is created once when the interface is initialized, so callers may compare
     * against them by reference.
     */
    Placeholder EMPTY =          new EmptyPlaceholder();
    Placeholder DEFAULT =        new DefaultPlaceholder();
    Placeholder SILENT =         new SilentPlaceholder();
}
