package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepScreen;
import core.Session;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Step 5a is the first screen of the ZIP route. Unlike the later steps, it sends from the
 * session-aware onNext and has no skip button.
 */
public class SendAppAsZip5a extends InstructionStepScreen {
	public static final Screen INSTANCE = new SendAppAsZip5a();

	public SendAppAsZip5a() {
		super("2. Setup Client App", "5a. Send app as a ZIP file", "Turns out: ZIP files are allowed to be sent over bluetooth, but not many devices have a tool installed to unpack them with. "
				+ "But let's try anyways.\n\n"
				+ "Tap \"Next\" below on this device and then, on this device, from the list of devices to send to, select your other device to send the app to.");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_5B;
	}

	/**
	 * The ZIP file is sent as soon as "Next" is tapped, just before it moves on to the accept
	 * step.
	 */
	@Override
	protected void onNext(Context context, Session s) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		// The ZIP name must match in both calls. The receiver sees the .zip type and not the
		// .apk.html one.
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.zip"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.zip"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
