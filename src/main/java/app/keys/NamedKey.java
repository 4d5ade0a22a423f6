/*
 * Base of the trie entries; the name must be non-null.
 */
package app.keys;

public class NamedKey {

    public final String name;

    NamedKey(String name) {
        if (name == null) {
            throw new NullPointerException();
        }

        this.name = name;
    }

}
