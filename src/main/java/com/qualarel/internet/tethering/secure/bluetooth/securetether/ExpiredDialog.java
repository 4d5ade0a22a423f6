/*
 * Shows an expiry notice as an alert dialog inside an activity of its own, which finishes once the
 * dialog is dismissed, whether by its OK button or otherwise.
 */
package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * Tells the user that this version has expired; the service shows it when its expiry check trips.
 */
public class ExpiredDialog extends Activity implements DialogInterface.OnDismissListener {

	public static void show(Context context) {
		// NEW_TASK is needed because Android refuses startActivity from a context that is not an
		// activity, such as a service, without it.
		context.startActivity(new Intent(context, ExpiredDialog.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("SecureTether")
				.setMessage("This version of SecureTether has expired.\nPlease install the updated version from Google Play Store.")
				.setPositiveButton(android.R.string.ok, null).create();
		// Without this listener, dismissing the dialog would leave an empty activity on screen.
		dialog.setOnDismissListener(this);
		dialog.show();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		finish();
	}
}
