package storebilling;

import android.os.Handler;
import android.os.Looper;

import billing.BillingError;
import billing.InAppPurchaseProduct;
import billing.Price;
import donation.DonationProducts;
import purchase.PurchaseCallback;
import purchase.PurchaseDispatcher;
import purchase.PurchaseHandler;
import purchase.PurchaseItem;
import purchase.PurchaseObserver;

/**
 * STAND-IN for the app store's in-app billing service (Google Play billing), which cannot run
 * here. It lists the donation products that donation.DonationProducts names, each description
 * carrying its donation code, and answers unpaid: nothing is owned and there is no receipt, and
 * every purchase is refused with SERVICE_NOT_AVAILABLE. Nothing here makes it answer paid; only
 * the tests' own code makes a paid store. setUnreachableForTest makes it list nothing. Like the
 * store's client, it delivers every answer on the UI thread.
 */
public class StandInBilling implements PurchaseDispatcher
{
	// Amounts (USD) of DonationProducts.PRODUCT_IDS, in their order; each pair is one level
	private static final int[] AMOUNTS = { 1, 1, 2, 2, 5, 5, 10, 10, 20, 20, 50, 50 };

	private static boolean unreachable;

	private final Handler ui = new Handler(Looper.getMainLooper());

	/**
	 * Test only: an unreachable store lists no products.
	 */
	public static synchronized void setUnreachableForTest(boolean isUnreachable)
	{
		unreachable = isUnreachable;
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
	 * Buys an item: onResult gets SERVICE_NOT_AVAILABLE, as the store answers unpaid; then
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
				obs.onResult(BillingError.SERVICE_NOT_AVAILABLE);
				obs.onComplete();
			}
		});
	}

	/**
	 * Consumes an owned item: nothing is owned, so onFailure(SERVICE_NOT_AVAILABLE).
	 */
	@Override
	public void dispatchEvent(final PurchaseItem item, final PurchaseCallback obs)
	{
		ui.post(new Runnable()
		{
			@Override
			public void run()
			{
				obs.onFailure(BillingError.SERVICE_NOT_AVAILABLE);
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

		return new InAppPurchaseProduct(sku,
				new Price(amount, 2, "USD"),
				"Donate " + amount + " USD" + (again ? " again" : "") + " (SecureTether)",
				"Supports the development of SecureTether #" + code + "#");
	}
}
