/*
 * On a click, posts a ShareClickMessage carrying 4. It then opens Pinterest's pin bookmarklet in
 * the browser with a fixed description and a Play Store link built from the app's package name.
 */
package app.guide;

import android.view.View;

import app.protocol.ShareClickMessage;

class PinterestShareListener implements View.OnClickListener {
	final ShareScreen shareScreen;
	private final Navigator context;

	PinterestShareListener(final ShareScreen instance, final Navigator context) {
		this.shareScreen = instance;
		this.context = context;
	}

	// Method invoked on the ui thread.
	@Override
	public void onClick(final View view) {
		context.activity.messenger.post(new ShareClickMessage(4));
		context.activity.browser.openUrl(
				"https://pinterest.com/pin/create/bookmarklet/?description=" +
						"SecureTether - Tethering meet business class firewall&url=" +
						"http://play.google.com/store/apps/details?id=" +
						context.activity.getPackageName());
	}
}
