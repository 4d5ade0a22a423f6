package app.ui.linux;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * Click listener for the Debian CLI button in the Linux menu.
 */
class DebianOverviewClickListener implements View.OnClickListener {

	private final Navigator host;
	/**
	 * Held but never read; the target page is fixed.
	 */
	final DebianOverviewScreen screen;

	DebianOverviewClickListener(DebianOverviewScreen screen, Navigator host) {
		this.screen = screen;
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		// Always goes to the Debian overview page, whatever the screen.
		GuidePage.INSTR_DEBIAN_OVERVIEW.navigateTo(host);
	}

}
