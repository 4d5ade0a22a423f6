/*
 * Marker interface: a Closeable that adds no methods of its own.
 */
package app.resource;

import java.io.Closeable;

public interface ClosableResource extends Closeable {

}
