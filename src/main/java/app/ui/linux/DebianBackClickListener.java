/*
 * Back button handler for the Linux version menu shown by the Debian connect screen; on click it
 * navigates to the back page captured when the menu was shown.
 */
package app.ui.linux;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * Click listener for "Back" button in the Linux menu.
 */
class DebianBackClickListener implements View.OnClickListener {

	private final Navigator host;
	final DebianConnectScreen screen;
	private final GuidePage backInstruction;

	DebianBackClickListener(DebianConnectScreen screen, GuidePage backInstruction, Navigator host) {
		this.screen = screen;
		this.backInstruction = backInstruction;
		this.host = host;
	}

	@Override
	public void onClick(View view) {
		backInstruction.navigateTo(host);
	}

}
