/*
 * Lets for-each loops walk an array; every iterator() call returns a fresh ArrayIterator starting
 * at index zero.
 */
package app.array;

import java.util.Iterator;

public class ArrayIterable<T> implements Iterable<T> {
  public ArrayIterable(final T items[]) {
    this.items = items;
  }

  @Override
  public Iterator<T> iterator() {
    return new ArrayIterator<T>(items);
  }

  private final T items[];
}
