package app.holder;

/**
 * A mutable box so a callee can hand back any object.
 */
public final class ObjectHolder {
  public ObjectHolder() {
    value = null;
  }

  public ObjectHolder(final Object value) {
    this.value = value;
  }

  public Object value;
}
