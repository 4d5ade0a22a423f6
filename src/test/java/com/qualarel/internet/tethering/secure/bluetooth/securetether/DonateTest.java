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
import storebilling.StandInBilling;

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

	private static final int[] BUTTONS = {R.id.dDonate1Button, R.id.dDonate2Button, R.id.dDonate3Button,
		R.id.dDonate4Button, R.id.dDonate5Button, R.id.dDonate6Button};

	private ServiceController<ModemService> service;
	private Main main;

	@After
	public void end() {
		StandInBilling.answerPaidForTest(false);
		StandInBilling.setUnreachableForTest(false);
		service.destroy();
	}

	/** Home's support button, once the store has answered. */
	private void openDonate() {
		service = AppLauncher.host(RuntimeEnvironment.getApplication());
		main = Robolectric.buildActivity(Main.class).setup().get();
		GuidePage.HOME.navigateTo(main.historyStack);
		click(R.id.hSupportButton);
	}

	private void click(int id) {
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	@Test
	public void supportShowsSixAmountsWithPricesAndNoThanks() {
		openDonate();
		assertEquals("Choose amount (USD):", text(R.id.dAmountTextView));
		String[] prices = {"1", "2", "5", "10", "20", "50"};
		for (int i = 0; i < 6; i++) {
			assertEquals(prices[i], text(BUTTONS[i]));
			assertTrue(main.findViewById(BUTTONS[i]).isEnabled());
		}
		assertEquals(View.GONE, main.findViewById(R.id.dThanksTextView).getVisibility());
	}

	@Test
	public void refusedPurchaseShowsTheStoreErrorAndKeepsTheButtons() {
		openDonate();
		click(R.id.dDonate3Button);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Google Play payment service unavailable.\n\nPlease try again later.",
			shadowOf(dialog).getMessage().toString());
		for (int id : BUTTONS)
			assertTrue(main.findViewById(id).isEnabled());
		assertEquals(View.GONE, main.findViewById(R.id.dThanksTextView).getVisibility());
	}

	@Test
	public void paidStoreShowsThanksAndConsumesTheRepeatableDonation() {
		StandInBilling.answerPaidForTest(true);
		openDonate();
		assertEquals(View.VISIBLE, main.findViewById(R.id.dThanksTextView).getVisibility());
		assertTrue(StandInBilling.isOwnedForTest("com.securetether.donate_5"));
		assertFalse(StandInBilling.isOwnedForTest("com.securetether.donate_5_again"));
	}

	@Test
	public void unreachableStoreSaysDonationsAreUnavailable() {
		StandInBilling.setUnreachableForTest(true);
		openDonate();
		assertTrue(text(R.id.dAmountTextView).startsWith("Donations unavailable"));
		for (int id : BUTTONS)
			assertEquals(View.GONE, main.findViewById(id).getVisibility());
	}
}
