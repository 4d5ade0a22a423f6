package app.ui.linux;

import android.view.View;

import app.guide.Navigator;

/**
 * Click listener for Use step button in Linux instructions overview.
 */
class UseClickListener implements View.OnClickListener {

	private final Navigator host;
	/**
	 * Held but never read by onClick.
	 */
	final LinuxSetupScreen screen;

	UseClickListener(LinuxSetupScreen screen, Navigator host) {
		this.screen = screen;
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		// The step is fetched from the screen at click time.
		screen.getUseStep().navigateTo(host);
	}

}
