/*
 * On a click, posts a ShareClickMessage carrying 1 to the activity's messenger. It then opens
 * Facebook's sharer in the browser with the app's Play Store page, built from its package name.
 */
package app.guide;

import android.view.View;

import app.protocol.ShareClickMessage;

class FacebookShareListener implements View.OnClickListener {
	final ShareScreen shareScreen;
	private final Navigator context;

	FacebookShareListener(final ShareScreen instance, final Navigator context) {
		this.shareScreen = instance;
		this.context = context;
	}

	// Method invoked on the ui thread.
	@Override
	public void onClick(final View view) {
		context.activity.messenger.post(new ShareClickMessage(1));
		context.activity.browser.openUrl(
				"https://www.facebook.com/sharer/sharer.php?m2w&s=100&p[url]=" +
						"http://play.google.com/store/apps/details?id=" +
						context.activity.getPackageName());
	}
}
