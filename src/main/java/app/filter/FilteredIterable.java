/*
 * Filters a source iterable through the subclass's accept; each iterator() call wraps a fresh
 * source iterator that calls back into accept.
 */
package app.filter;

import java.util.Iterator;

public abstract class FilteredIterable<T> implements Iterable<T> {
  public FilteredIterable(final Iterable<T> source) {
    this.source = source;
  }

  @Override
  public Iterator<T> iterator() {
    return new FilteredIterator<T>(this, source.iterator());
  }

  protected abstract boolean accept(T input);

  private final Iterable<T> source;
}
