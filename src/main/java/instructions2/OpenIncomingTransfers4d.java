/*
 * Shows the screen telling the user to open the list of received files from the notification tray.
 * "Next" goes to 4e to open the file. "Retry" returns to 4b, while onSkip sends the .apk.html copy
 * again through the Bluetooth chooser.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

public class OpenIncomingTransfers4d extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new OpenIncomingTransfers4d();

	public OpenIncomingTransfers4d() {
		super("2. Setup Client App", "4d. Open incoming transfers",
				"Next, bring up the notification tray again and tap on the received file status notification to show a list of all received files.\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_3d.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		// 4e is where the user opens the file from the received list.
		return GuidePage.INSTR_ANDROID_APP_4E;
	}

	@Override
	protected GuidePage skipStep() {
		// This retry target is shared with 4c, 4e and 4g.
		return GuidePage.INSTR_ANDROID_APP_4B;
	}

	/**
	 * Opens the Bluetooth send chooser again whenever "Retry" is tapped. This matches 4c, so a
	 * resend is always one tap away.
	 */
	@Override
	protected void onSkip(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		// The MIME type is looked up by name, so this name must match the one in the stream extra
		// below.
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk.html"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk.html"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
