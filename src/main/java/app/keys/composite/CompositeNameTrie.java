/*
 * Queries several tries in order and returns the first non-null match. Its own entries array is
 * empty, so only the wrapped tries are searched.
 */
package app.keys.composite;

import app.keys.NameTrie;

public class CompositeNameTrie extends NameTrie {

    private final NameTrie[] tries;

    public CompositeNameTrie(NameTrie... tries) {
        super();
        this.tries = tries;
    }

    @Override
    public byte[][] lookup(String... names) {
        for (NameTrie trie : tries) {
            byte[][] match = trie.lookup(names);
            if (match != null) {
                return match;
            }
        }

        return null;
    }

}
