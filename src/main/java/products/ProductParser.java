package products;

import billing.InAppPurchaseReceipt;
import purchase.PurchaseDispatcher;
import purchase.PurchaseItem;

/**
 * Turns the items a store lists into the app's products; a subclass reads each item, and every
 * product it yields is bound to the store with the item's owned state before the callback hears
 * of it.
 */
public abstract class ProductParser
{
	private final PurchaseDispatcher owner;

	public ProductParser(PurchaseDispatcher owner)
	{
		this.owner = owner;
	}

	public void read(PurchaseItem item, final ProductCallback requester)
	{
		process(item, new ProductCallback()
		{
			@Override
			public void onInvalid()
			{
				requester.onInvalid();
			}

			@Override
			public void onProduct(Product product, boolean owned, InAppPurchaseReceipt receipt)
			{
				product.update(owner, owned, receipt);
				requester.onProduct(product, owned, receipt);
			}
		});
	}

	protected abstract void process(PurchaseItem item, ProductCallback requester);
}
