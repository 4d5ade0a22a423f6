/*
 * Shows step 4b, where the user accepts the .apk.html transfer from the other device's
 * notification tray; Next continues to page 4C.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Retry points back to this same step, 4b, and tapping it starts the HTML send again.
 */
public class AcceptHtmlTransferStep extends InstructionStepWithSkip {

	public static final Screen INSTANCE = new AcceptHtmlTransferStep();

	public AcceptHtmlTransferStep() {
		super("2. Setup Client App", "4b. Accept transfer",
				"If the transfer is working, your other device will pop up a message saying that you need to accept " +
				"the transfer. Bring up the notification tray by swiping down from the top edge of your device and " +
				"tap on the incoming file transfer.\n" +
				"\n" +
				"If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file " +
				"again.",
				"Retry", "Next", "instr/android/fire_app_3b.jpg");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_4C;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_4B;
	}

	@Override
	protected void onSkip(Context context) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setPackage("com.android.bluetooth");
		// The .apk.html name, not the plain .apk, is sent here so a retry repeats the send from
		// SendAppAsHtmlStep rather than the failed direct send of step 3a.
		share.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk.html"));
		share.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk.html"));
		// Each retry opens a fresh chooser, so the user picks the other device again every time.
		context.startActivity(Intent.createChooser(share, "Send SecureTether Client to"));
	}
}
