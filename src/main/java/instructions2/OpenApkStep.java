/*
 * Shows step 3e, where the user opens the received APK from the transfer list so an installer
 * starts; Next moves to step 7 for the unknown-sources check, and the skip path returns to 3b
 * while onSkip sends the APK again.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

public class OpenApkStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new OpenApkStep();

	public OpenApkStep() {
		super("2. Setup Client App", "3e. Open SecureTetherClientV2.apk",
				"Tap on \"SecureTetherClientV2.apk\" to open the file for installation. If it's called " +
				"\"SecureTetherClientV2-1.apk\", or with some other number after the dash, that's fine, too.\n" +
				"If you are asked, which app to open the file with, select \"Package Installer\", or whatever other " +
				"option is closest to that.\n" +
				"\n" +
				"If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file " +
				"again.",
				"Retry", "Next", "instr/android/fire_app_3e.png");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_7;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_3B;
	}

	@Override
	protected void onSkip(Context context) {
		Intent share = new Intent(Intent.ACTION_SEND);
		// The same intent is built in AcceptFileStep, OpenIncomingTransfersStep and
		// SendAppDirectlyStep, so a change to the file name, target package or chooser title
		// belongs in all four places.
		share.setPackage("com.android.bluetooth");
		share.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk"));
		share.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk"));
		context.startActivity(Intent.createChooser(share, "Send SecureTether Client to"));
	}
}
