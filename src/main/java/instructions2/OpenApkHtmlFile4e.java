/*
 * Shows the screen where the user opens the received .apk.html copy, ideally in a browser that
 * runs JavaScript. "Next" leads to the JavaScript check at 4f. "Retry" returns to 4b, and onSkip
 * opens the Bluetooth chooser to send the same copy again.
 */
package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

public class OpenApkHtmlFile4e extends InstructionStepWithSkip {
	public static final Screen INSTANCE = new OpenApkHtmlFile4e();

	public OpenApkHtmlFile4e() {
		super("2. Setup Client App", "4e. Open SecureTetherClientV2.apk.html",
				"Tap on \"SecureTetherClientV2.apk.html\" to open the file. If it's called \"SecureTetherClientV2.apk-1.html\", or with some other number after the dash, that's fine, too.\n"
						+ "If you are asked, which app to open the file with, select a browser other than the Android Browser (often just called \"Browser\") and other than HTMLViewer. For example, select Firefox, Silk Browser, Opera, ... For some reason, most versions of Chrome do not register themselves to handle html files on Android, so Chrome might not show up as an option. If it does show up, select it!\n\n"
						+ "If anything went wrong at this point, tap \"Retry\" below on this device to try sending the file again.",
				"Retry", "Next", "instr/android/fire_app_4e.png");
	}

	@Override
	protected GuidePage nextStep() {
		// 4f then branches on whether the chosen browser ran JavaScript.
		return GuidePage.INSTR_ANDROID_APP_4F;
	}

	@Override
	protected GuidePage skipStep() {
		// This is the same target as the "Retry" buttons on 4c, 4d and 4g, so each of these
		// retries resumes at 4b.
		return GuidePage.INSTR_ANDROID_APP_4B;
	}

	/**
	 * Resends the .apk.html copy on "Retry". It builds an ACTION_SEND limited to the Bluetooth
	 * app, fills in its type and stream from ClientAPKProvider, and shows it through a chooser.
	 * The name must stay the same as in the other steps of route 4.
	 */
	@Override
	protected void onSkip(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk.html"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk.html"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
