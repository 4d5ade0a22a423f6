/*
 * Receives either a success result or a failure error for a purchase.
 */
package purchase;

public interface PurchaseCallback {
	void onSuccess(Object result);
	void onFailure(Object error);
}
