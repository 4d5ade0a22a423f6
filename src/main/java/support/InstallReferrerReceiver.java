package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the app store's INSTALL_REFERRER broadcast and hands its referrer text to onReferrer.
 */
public abstract class InstallReferrerReceiver extends BroadcastReceiver {
	public static final String ACTION = "com.android.vending.INSTALL_REFERRER";

	@Override
	public void onReceive(Context context, Intent intent) {
		String referrer = intent.getStringExtra("referrer");

		if (ACTION.equals(intent.getAction()) && referrer != null)
			onReferrer(context, referrer);
	}

	protected abstract void onReferrer(Context context, String referrer);
}
