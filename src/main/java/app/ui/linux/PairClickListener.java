package app.ui.linux;

import android.view.View;

import app.guide.Navigator;

/**
 * Click listener for Pair step button in Linux instructions overview.
 */
class PairClickListener implements View.OnClickListener {

	private final Navigator host;
	/**
	 * Held but never read by onClick.
	 */
	final LinuxSetupScreen screen;

	PairClickListener(LinuxSetupScreen screen, Navigator host) {
		this.screen = screen;
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		// The step is fetched from the screen at click time.
		screen.getPairStep().navigateTo(host);
	}

}
