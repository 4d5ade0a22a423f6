/*
 * On a click, posts a ShareClickMessage carrying 2. It then opens Twitter's share page in the
 * browser with a Play Store link built from the app's package name.
 */
package app.guide;

import android.view.View;

import app.protocol.ShareClickMessage;

class TwitterShareListener implements View.OnClickListener {
	final ShareScreen shareScreen;
	private final Navigator context;

	TwitterShareListener(final ShareScreen instance, final Navigator context) {
		this.shareScreen = instance;
		this.context = context;
	}

	// Method invoked on the ui thread.
	@Override
	public void onClick(final View view) {
		context.activity.messenger.post(new ShareClickMessage(2));
		context.activity.browser.openUrl(
				"https://twitter.com/share?url=" +
						"http://play.google.com/store/apps/details?id=" +
						context.activity.getPackageName());
	}
}
