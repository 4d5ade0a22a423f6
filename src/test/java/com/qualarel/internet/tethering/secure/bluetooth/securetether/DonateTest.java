/*
 * Opens Main's Donate page through Home's support button, with ModemService hosted by AppLauncher,
 * and checks the amount buttons, the error dialog, the thanks text and the unreachable-store text.
 * When openDonate is given a store, it replaces Main's private donations field by reflection with
 * a DonationLoader on that store. PaidStore passes the listing through StandInBilling, marks each
 * item owned with a receipt, and tracks which product ids are still unconsumed. click idles the
 * main looper, so work the page posts is done before the assertions.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.guide.GuidePage;
import billing.BillingError;
import billing.InAppPurchaseReceipt;
import donation.DonationLoader;
import donation.DonationProducts;
import purchase.PurchaseCallback;
import purchase.PurchaseDispatcher;
import purchase.PurchaseHandler;
import purchase.PurchaseItem;
import purchase.PurchaseObserver;
import storebilling.StandInBilling;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Donate page's jobs, through Main as Robolectric launches it, with the billing stand-in as the store. */
@RunWith(RobolectricTestRunner.class)
public class DonateTest {

	/**
	 * Ordered as the prices in the first test, so index 2 is the "5" button.
	 */
	private static final int[] BUTTONS = {R.id.dDonate1Button, R.id.dDonate2Button, R.id.dDonate3Button,
		R.id.dDonate4Button, R.id.dDonate5Button, R.id.dDonate6Button};

	private ServiceController<ModemService> service;
	private Main main;

	@After
	public void end() {
		// The unreachable switch is static state, reset here so it cannot leak into the next test.
		StandInBilling.setUnreachableForTest(false);
		service.destroy();
	}

	/** Home's support button, once the store has answered; a store given here replaces the stand-in. */
	private void openDonate(PurchaseDispatcher store) throws Exception {
		service = AppLauncher.host(RuntimeEnvironment.getApplication());
		main = Robolectric.buildActivity(Main.class).setup().get();
		if (store != null) {
			// The field is replaced after setup but before Home and the support click, so the page
			// that the click builds sees the new loader.
			Field donations = Main.class.getDeclaredField("donations");
			donations.setAccessible(true);
			donations.set(main, new DonationLoader(store));
		}
		GuidePage.HOME.navigateTo(main.historyStack);
		click(R.id.hSupportButton);
	}

	/** The tests' own paid store: the stand-in's products, each owned with a receipt until consumed. */
	private static class PaidStore implements PurchaseDispatcher {
		/**
		 * Starts owning every product id; dispatchEvent consumes an id and dispatchResult makes it
		 * owned again.
		 */
		final Set<String> owned = new HashSet<String>(Arrays.asList(DonationProducts.PRODUCT_IDS));

		@Override
		public void dispatchFlag(boolean flag, final PurchaseHandler obs) {
			// The listing comes from StandInBilling, but each item is forwarded as owned with a
			// receipt whose second field is "TEST." plus its sku.
			new StandInBilling().dispatchFlag(flag, new PurchaseHandler() {
				@Override
				public void onPurchase(PurchaseItem item) {
					item.owned = true;
					item.receipt = new InAppPurchaseReceipt("test", "TEST." + item.sku, "{}", null, null);
					obs.onPurchase(item);
				}

				@Override
				public void onResult(Object result) {
					obs.onResult(result);
				}

				@Override
				public void onComplete() {
					obs.onComplete();
				}
			});
		}

		@Override
		public void dispatchResult(PurchaseItem item, PurchaseObserver obs) {
			// A purchase result makes the sku owned again and reports it owned with the item's
			// receipt.
			owned.add(item.sku);
			obs.onResult(new PurchaseItem(item.sku, true, item.receipt));
			obs.onComplete();
		}

		@Override
		public void dispatchEvent(PurchaseItem item, PurchaseCallback obs) {
			// An owned sku can be consumed once; a second consume of it fails with
			// PRODUCT_NOT_CONSUMABLE.
			if (owned.remove(item.sku))
				obs.onSuccess(item);
			else
				obs.onFailure(BillingError.PRODUCT_NOT_CONSUMABLE);
		}
	}

	private void click(int id) {
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	@Test
	public void supportShowsSixAmountsWithPricesAndNoThanks() throws Exception {
		openDonate(null);
		assertEquals("Choose amount (USD):", text(R.id.dAmountTextView));
		String[] prices = {"1", "2", "5", "10", "20", "50"};
		for (int i = 0; i < 6; i++) {
			assertEquals(prices[i], text(BUTTONS[i]));
			assertTrue(main.findViewById(BUTTONS[i]).isEnabled());
		}
		assertEquals(View.GONE, main.findViewById(R.id.dThanksTextView).getVisibility());
		// Rate on a phone with no store app leaves the app running
		shadowOf(main.getApplication()).checkActivities(true);
		click(R.id.dRateButton);
	}

	@Test
	public void refusedPurchaseShowsTheStoreErrorAndKeepsTheButtons() throws Exception {
		openDonate(null);
		// The third amount is "5"; StandInBilling refuses the purchase, and the page shows the
		// payment error dialog.
		click(R.id.dDonate3Button);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Google Play payment service unavailable.\n\nPlease try again later.",
			shadowOf(dialog).getMessage().toString());
		for (int id : BUTTONS)
			assertTrue(main.findViewById(id).isEnabled());
		assertEquals(View.GONE, main.findViewById(R.id.dThanksTextView).getVisibility());
	}

	@Test
	public void paidStoreShowsThanksAndConsumesTheRepeatableDonation() throws Exception {
		PaidStore store = new PaidStore();
		openDonate(store);
		assertEquals(View.VISIBLE, main.findViewById(R.id.dThanksTextView).getVisibility());
		assertEquals("Thank you for your donation!", text(R.id.dThanksTextView));
		// The test expects the repeatable _again id to be consumed on open while donate_5 stays
		// owned.
		assertTrue(store.owned.contains("com.securetether.donate_5"));
		assertFalse(store.owned.contains("com.securetether.donate_5_again"));
	}

	@Test
	public void unreachableStoreSaysDonationsAreUnavailable() throws Exception {
		StandInBilling.setUnreachableForTest(true);
		openDonate(null);
		// Only the prefix is checked; the amount buttons are hidden, not merely disabled.
		assertTrue(text(R.id.dAmountTextView).startsWith("Donations unavailable"));
		for (int id : BUTTONS)
			assertEquals(View.GONE, main.findViewById(id).getVisibility());
	}
}
