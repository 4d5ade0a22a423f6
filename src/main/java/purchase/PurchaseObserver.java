/*
 * Receives purchase results and a completion signal.
 */
package purchase;

public interface PurchaseObserver {
	void onResult(final Object result);
	void onComplete();
}
