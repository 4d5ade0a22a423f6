/*
 * Shows the fallback screen for a browser without JavaScript, where the user copies a guessed file
 * link into another browser. "Next" moves on to the save step 4h. "Retry" goes back to 4b, and
 * onSkip reopens the Bluetooth send chooser for the .apk.html copy, so the receive notification
 * with its storage path appears again. The resend uses the same file name for its MIME type and
 * stream as 4c, 4d and 4e, so the receiver gets the same file each time.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

public class CopyLink4g extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new CopyLink4g();

	public CopyLink4g() {
		super("2. Setup Client App", "4g. Copy link",
				"Since this browser does not support JavaScript, you need to open the file in a more capable browser. Unfortunately, there is no standard location where files received over Bluetooth are stored and there is no easy way to find this location either that works on all devices. And to make things even more interesting, without JavaScript, it's not possible to directly get the location from which the current file is opened. So, the best I could do was to try a bunch of guesses. "
						+ "If this succeeded, you will see an edit field with the link to the file that you can copy and paste into a different browser by:\n"
						+ "a. tapping and then long-pressing onto the edit field,\n"
						+ "b. tapping \"Select All\" (or the respective icon),\n"
						+ "c. and tapping \"Copy\" (or the respective icon).\nThen, open a different browser and paste (tap and long-press in the address bar) the link into it and tap \"Next\" below on this device.\n"
						+ "If the guessing didn't work, you will not see the link to the file, and, unless you have a file manager and know how to use it (they're all different, so I won't cover them here), the only reliable way to find the location is to resend the file (multiple times if needed) and to pay close attention to the message that quickly shows up when the file was received. It should say something like \"Bluetooth share: Received /something/something/SecureTetherClientV2.apk-2.html\". "
						+ "The link you will need to open in the browser is then \"file:///something/something/SecureTetherClientV2.apk.html\" (without quotes and the somethings replaced with the text from the message; you can leave out any -1 or -2 or so after apk, but make sure to include .html). It would be awesome, if you could send me the link you found (tap \"Help!\" below on this device) so I can include it in the list of guesses to save others the headache you're about to go through. Tap \"Retry\" below on this device to resend the file.\n"
						+ "Sorry for the mess... Android is a bit awkward at times... Please contact me if you know of an easier way to do this!",
				"Retry", "Next", "instr/android/fire_app_4g.png");
	}

	@Override
	protected GuidePage nextStep() {
		// This is the same target as 4f's "Skip", so the pasted-link route and the JavaScript
		// route meet at the save step.
		return GuidePage.INSTR_ANDROID_APP_4H;
	}

	@Override
	protected GuidePage skipStep() {
		// 4b is also where the "Retry" buttons on 4c, 4d and 4e lead.
		return GuidePage.INSTR_ANDROID_APP_4B;
	}

	/**
	 * Sends the .apk.html file again when "Retry" is tapped. The resend is what gives the user
	 * another chance to see the "Received /..." path in the notification.
	 */
	@Override
	protected void onSkip(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		// setPackage limits the send intent to the system Bluetooth app, so only its activities
		// can handle the share.
		sendIntent.setPackage("com.android.bluetooth");
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk.html"));
		// Both lookups must use the same name so that the declared type matches the streamed file.
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk.html"));
		// createChooser wraps the intent, so a picker appears on each tap instead of a remembered
		// default.
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
