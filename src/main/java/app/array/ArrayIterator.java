/*
 * Walks an array front to back and hands out each element once; remove is always refused.
 */
package app.array;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator<T> implements Iterator<T> {
  public ArrayIterator(final T items[]) {
    this.items = items;
    // The length is read once here, and the array reference is stored without copying, so changes
    // to elements show through.
    length = this.items.length;
  }

  @Override
  public boolean hasNext() {
    return (items != null) && (index < length) && (index >= 0);
  }

  @Override
  public T next() {
    if(!hasNext()) {
      throw new NoSuchElementException();
    }
    // The post-increment returns the current element and then advances, so index always names the
    // next element to hand out.
    return items[index++];
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  private int         index = 0;
  private final T     items[];
  private final int   length;
}
