/*
 * A trie leaf; lookup returns its values array itself, not a copy.
 */
package app.keys;

public class NamedValue extends NamedKey {

    public byte[][] values;

    public NamedValue(String name, byte[]... values) {
        super(name);
        this.values = values;
    }

}
