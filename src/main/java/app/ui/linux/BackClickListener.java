/*
 * Back button handler for the shared Linux overview: stores the page chosen as the back target
 * when the overview was shown, and on click navigates there.
 */
package app.ui.linux;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * Click listener for "Back" button in Linux instructions overview.
 */
class BackClickListener implements View.OnClickListener {

	private final Navigator host;
	final LinuxSetupScreen screen;
	private final GuidePage backInstruction;

	BackClickListener(LinuxSetupScreen screen, GuidePage backInstruction, Navigator host) {
		this.screen = screen;
		this.backInstruction = backInstruction;
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		backInstruction.navigateTo(host);
	}

}
