/*
 * Delivers a purchase item or a flag to the given observer, callback or handler.
 */
package purchase;

public interface PurchaseDispatcher {
	void dispatchResult(final PurchaseItem item, final PurchaseObserver obs);
	void dispatchEvent(final PurchaseItem item, final PurchaseCallback obs);
	void dispatchFlag(final boolean flag, final PurchaseHandler obs);
}
