package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Step 5b. "Retry" returns to this same step. Because onSkip resends, each "Retry" tap
 * restarts the transfer.
 */
public class AcceptZipTransfer5b extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new AcceptZipTransfer5b();

	public AcceptZipTransfer5b() {
		super("2. Setup Client App", "5b. Accept transfer",
				"If the transfer is working, your other device will pop up a message saying that you need to accept the transfer. Bring up the notification tray by swiping down from the top edge of your device and tap on the incoming file transfer.\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_3b.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_5C;
	}

	@Override
	protected GuidePage skipStep() {
		// Skipping here points back to 5b itself, which turns "Retry" into a resend loop.
		return GuidePage.INSTR_ANDROID_APP_5B;
	}

	/**
	 * Each "Retry" tap sends the ZIP again, as on 5c and 5d, so a retry from 5b, 5c or 5d always
	 * restarts from a fresh transfer.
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
