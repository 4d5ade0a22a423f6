package app.ui.debian;

import android.widget.Button;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * Linux wait screen, showing only a "Back" button, which is disabled if there is no back instruction.
 */
public class DebianWaitScreen extends Screen {

	/**
	 * Shared single instance; the constructor is private.
	 */
	public static final Screen INSTANCE = new DebianWaitScreen();

	private DebianWaitScreen() {
	}

	@Override
	public void show(Navigator navigator) {
		// The layout must be set before the Back button is looked up in it.
		navigator.activity.setContentView(R.layout.linuxwait);
		GuidePage backInstruction = getBackInstruction(navigator);
		// Back is the only control, so with no back instruction the screen offers no way out of
		// itself.
		if (backInstruction != null) {
			((Button) navigator.activity.findViewById(R.id.lwBackButton)).setOnClickListener(new DebianWaitBackListener(this, backInstruction, navigator));
		} else {
			((Button) navigator.activity.findViewById(R.id.lwBackButton)).setEnabled(false);
		}
	}

}
