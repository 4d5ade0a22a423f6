/*
 * Adapts AbstractFilterIterator to a FilteredIterable by forwarding every accept test to the
 * owning iterable, so the filter rule is defined in one place.
 */
package app.filter;

import java.util.Iterator;

import app.filter.base.AbstractFilterIterator;

class FilteredIterator<T> extends AbstractFilterIterator<T> {
  FilteredIterator(
    final FilteredIterable<T> owner, final Iterator<T> source
  ) {
    super(source);
    this.owner = owner;
  }

  @Override
  protected boolean accept(final T input) {
    return owner.accept(input);
  }

  final FilteredIterable<T>  owner;
}
