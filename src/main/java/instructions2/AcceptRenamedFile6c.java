package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Step 6c accepts the renamed file. "Retry" resends the file and goes to 6b.
 */
public class AcceptRenamedFile6c extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new AcceptRenamedFile6c();

	public AcceptRenamedFile6c() {
		super("2. Setup Client App", "6c. Accept file",
				"Tap on \"Accept\".\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_6c.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_6D;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_6B;
	}

	/**
	 * Sends .apk2 again when "Retry" is tapped. The file name must match 6a and 6b.
	 */
	@Override
	protected void onSkip(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk2"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk2"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
