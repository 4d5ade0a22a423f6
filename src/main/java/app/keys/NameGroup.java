package app.keys;

public class NameGroup extends NamedKey {

    public NamedKey[] children;

    /**
     * No name is given, and the NamedKey constructor rejects null, so creating one throws.
     */
    protected NameGroup() {
        super(null);
    }

}
