package donation;

import billing.InAppPurchaseReceipt;
import callbacks.CollectionSink;
import products.Product;
import products.ProductCallback;
import purchase.PurchaseDispatcher;
import purchase.PurchaseHandler;
import purchase.PurchaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the donation products for the Donate page: asks the store for its items, turns them into
 * DonationProducts through one DonationCodeParser, and hands them all to the page's listener. The
 * store answers on the UI thread; when it can't be reached the listener gets an empty collection.
 */
public class DonationLoader
{
	private final PurchaseDispatcher store;
	private final DonationCodeParser parser;

	public DonationLoader(PurchaseDispatcher store)
	{
		this.store = store;
		this.parser = new DonationCodeParser(store);
	}

	public void load(final CollectionSink listener)
	{
		final List products = new ArrayList();

		store.dispatchFlag(true, new PurchaseHandler()
		{
			@Override
			public void onPurchase(PurchaseItem item)
			{
				parser.read(item, new ProductCallback()
				{
					@Override
					public void onInvalid()
					{
						// Not a donation product: it is not offered
					}

					@Override
					public void onProduct(Product product, boolean owned, InAppPurchaseReceipt receipt)
					{
						products.add(product);
					}
				});
			}

			@Override
			public void onResult(Object error)
			{
				// The store failed: whatever was listed is still handed on
			}

			@Override
			public void onComplete()
			{
				listener.acceptAll(products);
			}
		});
	}
}
