/*
 * Yields only the source elements that pass accept, looking ahead one element and holding it in
 * nextValue until next hands it out.
 */
package app.filter.base;

import java.util.Iterator;

public abstract class AbstractFilterIterator<T> implements Iterator<T> {
  public AbstractFilterIterator(final Iterator<T> source) {
    this.source = source;
  }

  @Override
  public boolean hasNext() {
    // A null nextValue means nothing is buffered; the loop pulls and discards rejected elements
    // until one passes or the source runs out.
    if(nextValue == null) {
      do {
        if(!source.hasNext()) {
          return false;
        }
        nextValue = source.next();
      } while(!accept(nextValue));
    }

    return true;
  }

  @Override
  public T next() {
    // If hasNext was not called first, elements are pulled directly, so exhaustion surfaces as
    // whatever the source's next throws.
    if(nextValue == null) {
      do {
        nextValue = source.next();
      } while(!accept(nextValue));
    }

    final T currentValue = nextValue;
    nextValue = null;
    return currentValue;
  }

  @Override
  public void remove() {
    source.remove();
  }

  protected abstract boolean accept(T input);

  private T           nextValue = null;
  private final Iterator<T>  source;
}
