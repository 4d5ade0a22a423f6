package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Guide step 4c. "Retry" goes back to 4b and "Next" goes on to 4d. Because "Retry" here also
 * resends, the chooser opens each time it is tapped.
 */
public class AcceptFile4c extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new AcceptFile4c();

	public AcceptFile4c() {
		super("2. Setup Client App", "4c. Accept file",
				"Tap on \"Accept\".\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_4c.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_4D;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_4B;
	}

	/**
	 * Resends the .apk.html copy when "Retry" is tapped, so the user can retry from this step.
	 * The package is fixed to the system Bluetooth app.
	 */
	@Override
	protected void onSkip(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		// The MIME type and the stream come from ClientAPKProvider for the same file name. Keep
		// both names the same.
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk.html"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk.html"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
