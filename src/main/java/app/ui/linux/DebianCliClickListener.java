package app.ui.linux;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * Click listener for the Debian CLI button in the Linux menu.
 */
class DebianCliClickListener implements View.OnClickListener {

	private final Navigator host;
	/**
	 * Held but never read; the target page is fixed.
	 */
	final DebianConnectScreen screen;

	DebianCliClickListener(DebianConnectScreen screen, Navigator host) {
		this.screen = screen;
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		// Always goes to the Debian connect page, whatever the screen.
		GuidePage.CONNECT_DEBIAN.navigateTo(host);
	}

}
