package products;

import billing.InAppPurchaseReceipt;

/**
 * Hears what a ProductParser made of one store item: a product with its owned state and receipt,
 * or that the item is no product of this app.
 */
public interface ProductCallback
{
	void onInvalid();
	void onProduct(Product product, boolean owned, InAppPurchaseReceipt receipt);
}
