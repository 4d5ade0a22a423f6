package app.ui.linux;

import android.view.View;

import app.guide.Navigator;

/**
 * Click listener for Prepare step button in Linux instructions overview.
 */
class PrepareClickListener implements View.OnClickListener {

	private final Navigator host;
	/**
	 * Held but never read by onClick.
	 */
	final LinuxSetupScreen screen;

	PrepareClickListener(LinuxSetupScreen screen, Navigator host) {
		this.screen = screen;
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		// The step is fetched from the screen at click time.
		screen.getPrepareStep().navigateTo(host);
	}

}
