/*
 * A mutable box for one reference, null by default, shared between callers.
 */
package app.holder;

public final class ObjectHolder<T> {
  public ObjectHolder() {
    value = null;
  }

  public ObjectHolder(final T value) {
    this.value = value;
  }

  public T value;
}
