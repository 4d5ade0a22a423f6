/*
 * Finds byte arrays by a path of names. Each name is matched case-insensitively against one level
 * of NamedKey entries, descending through NameGroup children until a NamedValue is reached.
 */
package app.keys;

public class NameTrie {

    public final NamedKey[] entries;

    public NameTrie(NamedKey... entries) {
        this.entries = entries;
    }

    public byte[][] lookup(String... names) {
        return (names == null || names.length == 0) ? null : lookupFrom(names, 0, entries);
    }

    private byte[][] lookupFrom(String[] names, int i, NamedKey[] entries) {
        if (i == names.length) {
            // If the names run out while still on a group, no value is returned.
            return null;
        } else {
            String name = names[i];

            if (name == null) {
                return null;
            }

            for (NamedKey entry : entries) {
                if (entry.name.equalsIgnoreCase(name)) {
                    // The first match wins, and a NamedValue ends the walk even if names remain.
                    return (entry instanceof NameGroup) ? lookupFrom(names, i + 1, ((NameGroup) entry).children) : ((NamedValue) entry).values;
                }
            }
        }

        return null;
    }

}
