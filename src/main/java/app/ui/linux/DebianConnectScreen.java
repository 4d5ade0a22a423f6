/*
 * Shows the Linux version menu with its Debian CLI button wired to the Debian connect page, and
 * wires Back to the navigator's back page when one exists.
 */
package app.ui.linux;

import android.widget.Button;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * Linux version choice; the Debian CLI button leads to the Debian connect screen.
 */
public class DebianConnectScreen extends Screen {

	public static final Screen INSTANCE = new DebianConnectScreen();

	private DebianConnectScreen() {
	}

	@Override
	public void show(Navigator navigator) {
		navigator.activity.setContentView(R.layout.linux_version);
		((Button) navigator.activity.findViewById(R.id.lvDebianCLIButton)).setOnClickListener(new DebianCliClickListener(this, navigator));
		GuidePage backInstruction = getBackInstruction(navigator);
		// With no back page the Back button stays on screen but is disabled, so a click never
		// reaches a null target.
		if (backInstruction != null) {
			((Button) navigator.activity.findViewById(R.id.lvBackButton)).setOnClickListener(new DebianBackClickListener(this, backInstruction, navigator));
		} else {
			((Button) navigator.activity.findViewById(R.id.lvBackButton)).setEnabled(false);
		}
	}

}
