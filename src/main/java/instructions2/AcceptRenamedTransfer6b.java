package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Step 6b accepts the .apk2 transfer. "Retry" points back to this same step, and the resend
 * happens in onSkip.
 */
public class AcceptRenamedTransfer6b extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new AcceptRenamedTransfer6b();

	public AcceptRenamedTransfer6b() {
		super("2. Setup Client App", "6b. Accept transfer",
				"If the transfer is working, your other device will pop up a message saying that you need to accept the transfer. Bring up the notification tray by swiping down from the top edge of your device and tap on the incoming file transfer.\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_3b.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_6C;
	}

	/**
	 * A self-loop, so "Retry" triggers onSkip again and resends the file.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_6B;
	}

	/**
	 * Resends the .apk2 file on each "Retry" tap, in the same way 5b does for the ZIP.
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
