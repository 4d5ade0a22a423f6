/*
 * A mutable boolean box, false by default, changed through a shared reference.
 */
package app.holder;

public class BooleanHolder {
  public BooleanHolder() {
    value = false;
  }

  public BooleanHolder(final boolean value) {
    this.value = value;
  }

  public boolean value;
}
