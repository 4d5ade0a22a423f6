/*
 * Callback interface that receives a whole collection in one call.
 */
package callbacks;

import java.util.Collection;

public interface CollectionSink {
	void acceptAll(final Collection collection);
}
