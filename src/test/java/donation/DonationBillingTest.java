package donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import billing.InAppPurchaseProduct;
import billing.InAppPurchaseReceipt;
import billing.Price;
import callbacks.CollectionSink;
import products.Product;
import products.ProductCallback;
import storebilling.StandInBilling;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rules the Donate page rests on: the store's items become six levels of donations, and the
 * store's answers reach the page's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class DonationBillingTest
{
	@After
	public void resetStore()
	{
		StandInBilling.setUnreachableForTest(false);
	}

	private static List<DonationProduct> load()
	{
		final List<DonationProduct> loaded = new ArrayList<>();
		new DonationLoader(new StandInBilling()).load(new CollectionSink()
		{
			@Override
			public void acceptAll(Collection collection)
			{
				loaded.addAll(collection);
			}
		});
		// The store's answer is run on the main looper, so without idling here the list would
		// still be empty.
		shadowOf(Looper.getMainLooper()).idle();
		return loaded;
	}

	@Test
	public void storeItemsGiveSixLevelsEachOnceAndRepeatableAndBadCodesAreRejected()
	{
		List<DonationProduct> products = load();

		// Six levels times a once and a repeatable item gives 12.
		assertEquals(12, products.size());
		for(DonationProduct p : products)
		{
			int index = java.util.Arrays.asList(DonationProducts.PRODUCT_IDS).indexOf(p.id);
			// Ids come in pairs per level: index 4 or 5 gives level 2.
			assertEquals(p.id, index / 2, p.level);
			assertEquals(p.id, p.id.endsWith("_again"), p.repeatable);
			assertFalse(p.isPurchased());
		}

		final boolean[] invalid = new boolean[1];
		// The title's code "#0113#" is not accepted, so only onInvalid is expected to be called.
		new DonationCodeParser(new StandInBilling()).read(
				new InAppPurchaseProduct("com.securetether.donate_1", new Price(1, 2, "USD"), "Donate #0113#", null),
				new ProductCallback()
				{
					@Override
					public void onInvalid()
					{
						invalid[0] = true;
					}

					@Override
					public void onProduct(Product product, boolean owned, InAppPurchaseReceipt receipt)
					{
					}
				});
		assertTrue(invalid[0]);
	}
}
