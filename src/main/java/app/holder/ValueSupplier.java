/*
 * A single-method contract returning an Object from get, with the same shape as ValueProvider.
 */
package app.holder;

public interface ValueSupplier {
  Object get();
}
