/*
 * Base for per-system Linux overview screens: show fills the overview layout, sets the subclass's
 * icon, and wires the Prepare, Pair and Use buttons to listeners that ask the screen for its step
 * pages on each click. Back goes to the navigator's back page, or is disabled when there is none.
 */
package app.ui.linux;

import android.widget.Button;
import android.widget.ImageView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public abstract class LinuxSetupScreen extends Screen {

	/**
	 * Drawable resource id passed in by the subclass constructor and shown in the overview's icon
	 * view.
	 */
	private final int iconRes;

	protected LinuxSetupScreen(int iconRes) {
		this.iconRes = iconRes;
	}

	@Override
	public void show(Navigator navigator) {
		navigator.activity.setContentView(R.layout.linuxcli_overview);
		((ImageView) navigator.activity.findViewById(R.id.loOSIcon)).setImageResource(iconRes);
		((Button) navigator.activity.findViewById(R.id.loPrepareButton)).setOnClickListener(new PrepareClickListener(this, navigator));
		((Button) navigator.activity.findViewById(R.id.loPairButton)).setOnClickListener(new PairClickListener(this, navigator));
		((Button) navigator.activity.findViewById(R.id.loUseButton)).setOnClickListener(new UseClickListener(this, navigator));
		GuidePage instr = getBackInstruction(navigator);
		if (instr != null) {
			((Button) navigator.activity.findViewById(R.id.loBackButton)).setOnClickListener(new BackClickListener(this, instr, navigator));
		} else {
			((Button) navigator.activity.findViewById(R.id.loBackButton)).setEnabled(false);
		}
	}

	protected abstract GuidePage getPrepareStep();

	protected abstract GuidePage getPairStep();

	protected abstract GuidePage getUseStep();

}
