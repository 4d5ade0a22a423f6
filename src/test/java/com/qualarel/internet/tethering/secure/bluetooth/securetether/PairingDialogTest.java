/*
 * Checks that showPairingDialog starts an activity whose dialog shows the code, and that each
 * dialog reports one result to its PairingListener: true from the pair button, false from the
 * cancel button and from cancelling the dialog itself. show() adds each result to results, and
 * startedDialog builds the started activity so its dialog exists to be clicked. The three outcomes
 * must arrive in the order the dialogs were shown.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The pairing dialog shows the code; its buttons give the user's choice to the PairingListener. */
@RunWith(RobolectricTestRunner.class)
public class PairingDialogTest {
	private final List<Boolean> results = new ArrayList<Boolean>();

	private Dialog show(int code) {
		Application context = RuntimeEnvironment.getApplication();

		PairingDialog.showPairingDialog(context, code, new PairingListener() {
			@Override
			public void onPairingResult(boolean paired) {
				results.add(paired);
			}
		});
		return startedDialog(context);
	}

	/** Runs the dialog activity the app last started, as Android would; returns its dialog. */
	static Dialog startedDialog(Application context) {
		// getNextStartedActivity consumes the intent, so each show() picks up the activity it just
		// started.
		Intent started = shadowOf(context).getNextStartedActivity();
		Robolectric.buildActivity(PairingDialog.class, started).setup();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void okPairsAndCancelDoesNot() {
		Dialog dialog = show(123456);
		assertEquals("123456", ((TextView) dialog.findViewById(R.id.pairingCode)).getText().toString());
		dialog.findViewById(R.id.pairBrowser).performClick();

		show(654321).findViewById(R.id.cancelPairing).performClick();
		// Cancelling the dialog rather than pressing a button must also report false.
		show(111111).cancel();
		// Runs anything still queued on the main looper before the results are compared.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of(true, false, false), results);
	}
}
