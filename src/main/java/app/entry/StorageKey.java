package app.entry;

import java.util.Comparator;

/**
 * The identifier of a stored entry; keys are ordered by name.
 */
public final class StorageKey {

    public static final Comparator COMPARATOR = new Comparator() {
        @Override
        public int compare(Object a, Object b) {
            return ((StorageKey) a).name.compareTo(((StorageKey) b).name);
        }
    };

    public final String name;

    public StorageKey(String name) {
        this.name = name;
    }

}
