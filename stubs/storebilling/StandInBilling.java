package storebilling;

import android.os.Handler;
import android.os.Looper;

import billing.BillingError;
import billing.InAppPurchaseProduct;
import billing.InAppPurchaseReceipt;
import billing.Price;
import donation.DonationProducts;
import purchase.PurchaseCallback;
import purchase.PurchaseDispatcher;
import purchase.PurchaseHandler;
import purchase.PurchaseItem;
import purchase.PurchaseObserver;

import java.util.HashSet;
import java.util.Set;

/**
 * STAND-IN for the app store's in-app billing service (Google Play billing), which cannot run
 * here. It lists the donation products that donation.DonationProducts names, each description
 * carrying its donation code, and answers unpaid: nothing is owned and there is no receipt, and
 * every purchase is refused with SERVICE_NOT_AVAILABLE. Only a test's own call
 * (answerPaidForTest) makes it answer paid; setUnreachableForTest makes it list nothing. Like the
 * store's client, it delivers every answer on the UI thread.
 */
public class StandInBilling implements PurchaseDispatcher
{
	// Amounts (USD) of DonationProducts.PRODUCT_IDS, in their order; each pair is one level
	private static final int[] AMOUNTS = { 1, 1, 2, 2, 5, 5, 10, 10, 20, 20, 50, 50 };

	private static boolean paid;
	private static boolean unreachable;
	private static final Set owned = new HashSet();

	private final Handler ui = new Handler(Looper.getMainLooper());

	/**
	 * Test only: paid makes every product owned with a receipt and lets purchases go through;
	 * unpaid (the default) undoes it.
	 */
	public static synchronized void answerPaidForTest(boolean answerPaid)
	{
		paid = answerPaid;
		owned.clear();

		if(answerPaid)
			for(String sku : DonationProducts.PRODUCT_IDS)
				owned.add(sku);
	}

	/**
	 * Test only: an unreachable store lists no products.
	 */
	public static synchronized void setUnreachableForTest(boolean isUnreachable)
	{
		unreachable = isUnreachable;
	}

	/**
	 * Test only: whether the store holds the product as bought and not consumed.
	 */
	public static synchronized boolean isOwnedForTest(String sku)
	{
		return owned.contains(sku);
	}

	/**
	 * Lists the products (the flag asks for their details, which this stand-in always gives):
	 * onPurchase for each, or onResult(BillingError) when the store can't be reached; then
	 * onComplete.
	 */
	@Override
	public void dispatchFlag(final boolean flag, final PurchaseHandler obs)
	{
		ui.post(new Runnable()
		{
			@Override
			public void run()
			{
				synchronized(StandInBilling.class)
				{
					if(unreachable)
						obs.onResult(BillingError.SERVICE_NOT_AVAILABLE);
					else
						for(int i = 0; i < DonationProducts.PRODUCT_IDS.length; i++)
							obs.onPurchase(listing(i));
				}
				obs.onComplete();
			}
		});
	}

	/**
	 * Buys an item: onResult gets the item owned with a receipt, or a BillingError; then
	 * onComplete.
	 */
	@Override
	public void dispatchResult(final PurchaseItem item, final PurchaseObserver obs)
	{
		ui.post(new Runnable()
		{
			@Override
			public void run()
			{
				synchronized(StandInBilling.class)
				{
					if(paid)
					{
						owned.add(item.sku);
						obs.onResult(new PurchaseItem(item.sku, true, receipt(item.sku)));
					}
					else
						obs.onResult(BillingError.SERVICE_NOT_AVAILABLE);
				}
				obs.onComplete();
			}
		});
	}

	/**
	 * Consumes an owned item: onSuccess(item), or onFailure(BillingError) when it isn't owned.
	 */
	@Override
	public void dispatchEvent(final PurchaseItem item, final PurchaseCallback obs)
	{
		ui.post(new Runnable()
		{
			@Override
			public void run()
			{
				synchronized(StandInBilling.class)
				{
					if(owned.remove(item.sku))
						obs.onSuccess(item);
					else
						obs.onFailure(paid ? BillingError.PRODUCT_NOT_CONSUMABLE : BillingError.SERVICE_NOT_AVAILABLE);
				}
			}
		});
	}

	private static InAppPurchaseProduct listing(int index)
	{
		String sku = DonationProducts.PRODUCT_IDS[index];
		int amount = AMOUNTS[index];
		boolean again = sku.endsWith("_again");

		// Donation code: version 0, level + 1, repeat digit (0 = repeatable), checksum
		int level = index / 2 + 1;
		int repeat = again ? 0 : 1;
		String code = "0" + level + repeat + ((level + repeat) & 0x1F);

		InAppPurchaseProduct product = new InAppPurchaseProduct(sku,
				new Price(amount, 2, "USD"),
				"Donate " + amount + " USD" + (again ? " again" : "") + " (SecureTether)",
				"Supports the development of SecureTether #" + code + "#");

		if(owned.contains(sku))
		{
			product.owned = true;
			product.receipt = receipt(sku);
		}
		return product;
	}

	private static InAppPurchaseReceipt receipt(String sku)
	{
		return new InAppPurchaseReceipt("stand-in", "STANDIN." + sku, "{\"productId\":\"" + sku + "\"}", null, null);
	}
}
