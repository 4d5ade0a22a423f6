/*
 * Shows step 4a, the first workaround after a failed direct send: when the user taps Next it
 * shares the .apk.html file through the platform Bluetooth app, then moves to page 4B.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import core.Session;
import app.instr.ui.InstructionStepScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

public class SendAppAsHtmlStep extends InstructionStepScreen {

	public static final Screen INSTANCE = new SendAppAsHtmlStep();

	public SendAppAsHtmlStep() {
		super("2. Setup Client App", "4a. Send app as HTML file",
				"The most likely trick to work is to send the app embedded in an html file (basically as a webpage). " +
				"Unfortunately, due to a bug in the browsers (Chromium issue 91136), the Android Browser and older " +
				"versions of Chrome will not be able to unpack the file. But newer versions of Chrome and most " +
				"versions of other browsers (Firefox, Amazon Silk, ...) should work, so let's try.\n" +
				"\n" +
				"Tap \"Next\" below on this device and then, on this device, from the list of devices to send to, " +
				"select your other device to send the app to.");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_4B;
	}

	/**
	 * This base class's onNext also receives a Session, which the send ignores;
	 * SendAppDirectlyStep's base passes only a Context.
	 */
	@Override
	protected void onNext(Context context, Session session) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setPackage("com.android.bluetooth");
		// The .apk.html name must match the one AcceptHtmlTransferStep sends on retry, or a retry
		// would send a different file.
		share.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk.html"));
		share.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk.html"));
		context.startActivity(Intent.createChooser(share, "Send SecureTether Client to"));
	}
}
