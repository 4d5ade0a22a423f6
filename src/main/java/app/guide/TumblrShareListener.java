/*
 * On a click, posts a ShareClickMessage carrying 5. It then opens Tumblr's link share page in the
 * browser with a Play Store link built from the app's package name.
 */
package app.guide;

import android.view.View;

import app.protocol.ShareClickMessage;

class TumblrShareListener implements View.OnClickListener {
	final ShareScreen shareScreen;
	private final Navigator context;

	TumblrShareListener(final ShareScreen instance, final Navigator context) {
		this.shareScreen = instance;
		this.context = context;
	}

	// Method invoked on the ui thread.
	@Override
	public void onClick(final View view) {
		context.activity.messenger.post(new ShareClickMessage(5));
		context.activity.browser.openUrl(
				"http://www.tumblr.com/share/link?url=" +
						"http://play.google.com/store/apps/details?id=" +
						context.activity.getPackageName());
	}
}
