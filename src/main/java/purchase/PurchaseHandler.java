/*
 * Receives purchase results, individual purchased items and a completion signal.
 */
package purchase;

public interface PurchaseHandler {
	void onResult(final Object result);
	void onPurchase(final PurchaseItem entitlement);
	void onComplete();
}
