package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Step 5c, accepting the ZIP on the receiver. "Retry" sends the file again and goes to 5b.
 */
public class AcceptZipFile5c extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new AcceptZipFile5c();

	public AcceptZipFile5c() {
		super("2. Setup Client App", "5c. Accept file",
				"Tap on \"Accept\".\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_5c.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_5D;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_5B;
	}

	/**
	 * Resends the ZIP when "Retry" is tapped, the same as 5b. Keep the file name the same across
	 * all of the 5 steps.
	 */
	@Override
	protected void onSkip(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.zip"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.zip"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
