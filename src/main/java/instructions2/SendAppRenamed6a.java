package instructions2;

import android.content.Context;
import android.content.Intent;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep2Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ClientAPKProvider;

/**
 * Step 6a sends the file renamed to .apk2. Unlike the other steps, it sends from onNext, so the
 * chooser opens only once the user taps "Next". "Fail" returns to step 2 without sending.
 */
public class SendAppRenamed6a extends InstructionStep2Screen {
	public static final Screen INSTANCE = new SendAppRenamed6a();

	public SendAppRenamed6a() {
		super("2. Setup Client App", "6a. Send app renamed", "Let's try one last thing (if you like): We'll send the file with a different filename. We'll change the extension from APK to APK2, which will prevent Android from blocking the transfer. Unfortunately, it also prevents Android from launching the file correctly once transferred. So, you will need to open some file manager app on your other device to find the file and rename it back from APK2 to APK before opening it. If you don't have a file manager, tap \"Fail\" below. Your only chance at this point is to find some temporary internet connection for your other device somewhere.\n"
				+ "To send the renamed file, tap \"Next\" below on this device and then, on this device, from the list of devices to send to, select your other device to send the app to.", "Fail", "Next");
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_ANDROID_APP_6B;
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_ANDROID_APP_2;
	}

	/**
	 * The send runs only when "Next" is tapped; choosing "Fail" does not send. Keep this
	 * in mind before changing the hook.
	 */
	@Override
	protected void onNext(Context context) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setPackage("com.android.bluetooth");
		// Both calls use the .apk2 name. The screen text tells the user to rename it back to .apk.
		sendIntent.setType(ClientAPKProvider.getMimeType("SecureTetherClientV2.apk2"));
		sendIntent.putExtra(Intent.EXTRA_STREAM, ClientAPKProvider.getContentUri("SecureTetherClientV2.apk2"));
		context.startActivity(Intent.createChooser(sendIntent, "Send SecureTether Client to"));
	}
}
