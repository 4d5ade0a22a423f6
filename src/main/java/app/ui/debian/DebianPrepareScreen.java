/*
 * Supplies the Debian icon and the three guide pages that the shared Linux overview opens from its
 * Prepare, Pair and Use buttons; the single instance is built once and reused.
 */
package app.ui.debian;

import app.guide.GuidePage;
import app.guide.Screen;
import app.ui.linux.LinuxSetupScreen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * Prepare, Pair, Use screen for Debian.
 */
public class DebianPrepareScreen extends LinuxSetupScreen {

	public static final Screen INSTANCE = new DebianPrepareScreen();

	private DebianPrepareScreen() {
		super(R.drawable.debianbig);
	}

	@Override
	protected GuidePage getPrepareStep() {
		return GuidePage.INSTR_DEBIAN_PREP_1;
	}

	@Override
	protected GuidePage getPairStep() {
		return GuidePage.INSTR_DEBIAN_PAIR_1;
	}

	@Override
	protected GuidePage getUseStep() {
		return GuidePage.CONNECT_DEBIAN;
	}

}
