/*
 * Fills in MacOverviewScreen for the Mac PPP method by naming the pages where pairing, PPP setup
 * and use begin. Use points at CONNECT_MAC_MOLT rather than at a first instruction page. The
 * private constructor makes instance the only object of this class.
 */
package app.instructions3;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import elvotor.MacOverviewScreen;

public class MacPppOverviewInstruction extends MacOverviewScreen {

	public static final Screen instance = new MacPppOverviewInstruction();

	private MacPppOverviewInstruction() {
		super(R.drawable.lemlionbig);
	}

	@Override
	protected GuidePage getPairInstruction() {
		return GuidePage.INSTR_MAC_MOLT_PAIR_1;
	}

	@Override
	protected GuidePage getPppInstruction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_1;
	}

	@Override
	protected GuidePage getUseInstruction() {
		return GuidePage.CONNECT_MAC_MOLT;
	}
}
