/*
 * Shows step 3a, the first Bluetooth attempt: the plain APK is shared through the platform
 * Bluetooth app, and the flow moves to check step 3b, where the user reports whether it arrived.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep2Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * The share chooser opens when the user taps "Next". Pair goes to the pairing guide instead
 * of the next step.
 */
public class SendAppDirectlyStep extends InstructionStep2Screen {

	public static final Screen INSTANCE = new SendAppDirectlyStep();

	public SendAppDirectlyStep() {
		super("2. Setup Client App", "3a. Send app directly",
				"Let's first try to just send the app directly. There is a good chance that this transfer will fail, " +
				"but if it works, it's by far the easiest solution.\n" +
				"\n" +
				"Tap \"Next\" below on this device and then, on this device, from the list of devices to send to, " +
				"select your other device.\n" +
				"\n" +
				"If your other device does not show up in the list, tap \"Pair\" below on this device to make sure " +
				"the two devices are paired.",
				"Pair", "Next");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_3B;
	}

	@Override
	protected GuidePage skipStep() {
		// This class overrides no onSkip, so taking the Pair path starts no send.
		return GuidePage.INSTR_ANDROID_PAIR_1;
	}

	@Override
	protected void onNext(Context context) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setPackage("com.android.bluetooth");
		share.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk"));
		share.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk"));
		context.startActivity(Intent.createChooser(share, "Send SecureTether Client to"));
	}
}
