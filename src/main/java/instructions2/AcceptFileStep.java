/*
 * Shows step 3c, where the user accepts the incoming APK on the other device; Next goes on to page
 * 3D, while the skip path sends the user back to check step 3b and onSkip starts the Bluetooth
 * share again.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Tapping "Retry" starts the send again and returns to step 3b.
 */
public class AcceptFileStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new AcceptFileStep();

	public AcceptFileStep() {
		super("2. Setup Client App", "3c. Accept file",
				"Tap on \"Accept\".\n" +
				"\n" +
				"If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file " +
				"again.",
				"Retry", "Next", "instr/android/fire_app_3c.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_3D;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_3B;
	}

	@Override
	protected void onSkip(Context context) {
		Intent share = new Intent(Intent.ACTION_SEND);
		// setPackage limits the share intent to the platform Bluetooth app, so other share targets
		// are not offered in the chooser.
		share.setPackage("com.android.bluetooth");
		share.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk"));
		share.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk"));
		context.startActivity(Intent.createChooser(share, "Send SecureTether Client to"));
	}
}
