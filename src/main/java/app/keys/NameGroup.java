package app.keys;

public class NameGroup extends NamedKey {

    public NamedKey[] children;

    /**
     * Lookups that match the name go on in the children, one level down.
     */
    protected NameGroup(String name, NamedKey... children) {
        super(name);
        this.children = children;
    }

}
