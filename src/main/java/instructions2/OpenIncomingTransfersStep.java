/*
 * Shows step 3d, between accepting the file at 3c and opening it at 3e: the user opens the
 * received-files list from the notification, and Next moves on to page 3E.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Retry returns to step 3b. Tapping it also starts the Bluetooth send again.
 */
public class OpenIncomingTransfersStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new OpenIncomingTransfersStep();

	public OpenIncomingTransfersStep() {
		super("2. Setup Client App", "3d. Open incoming transfers",
				"Next, bring up the notification tray again and tap on the received file status notification to show " +
				"a list of all received files.\n" +
				"\n" +
				"If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file " +
				"again.",
				"Retry", "Next", "instr/android/fire_app_3d.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_3E;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_3B;
	}

	@Override
	protected void onSkip(Context context) {
		// A new chooser is built on every retry, so the user must choose the other device again
		// each time.
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setPackage("com.android.bluetooth");
		// The MIME type and the stream URI are both looked up by the same file name, so the two
		// strings must change together.
		share.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk"));
		share.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk"));
		context.startActivity(Intent.createChooser(share, "Send SecureTether Client to"));
	}
}
