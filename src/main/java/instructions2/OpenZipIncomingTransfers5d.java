/*
 * Shows the ZIP route's screen for opening the received-files list. "Next" goes to 5e. "Retry"
 * returns to 5b, while onSkip opens the Bluetooth chooser for the .zip again. It mirrors 4d, with
 * the ZIP name in place of the .apk.html copy.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

public class OpenZipIncomingTransfers5d extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new OpenZipIncomingTransfers5d();

	public OpenZipIncomingTransfers5d() {
		super("2. Setup Client App", "5d. Open incoming transfers",
				"Next, bring up the notification tray again and tap on the received file status notification to show a list of all received files.\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_3d.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		// 5e is the final screen of the ZIP route.
		return GuidePage.INSTR_ANDROID_APP_5E;
	}

	@Override
	protected GuidePage skipStep() {
		// This is the same target as 5c. Since 5b is its own retry target, further taps keep
		// resending from there.
		return GuidePage.INSTR_ANDROID_APP_5B;
	}

	/**
	 * Sends the ZIP again whenever "Retry" is tapped here, so "Retry" from any ZIP step starts a
	 * fresh transfer.
	 */
	@Override
	protected void onSkip(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		// The ZIP name must match the one sent in 5a, 5b and 5c, so that every resend delivers the
		// same archive.
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.zip"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.zip"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
