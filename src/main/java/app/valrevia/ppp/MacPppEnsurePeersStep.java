/*
 * PPP setup screen telling the user to create /etc/ppp/peers with sudo mkdir. Next goes to
 * INSTR_MAC_MOLT_PPP_7.
 */
package app.valrevia.ppp;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

/**
 * Instructions for ensuring that the Mac OS per-peer options folder exists (will likely create it).
 *
 */

public class MacPppEnsurePeersStep extends InstructionStep {
	public static final Screen instance = new MacPppEnsurePeersStep();
	
	public MacPppEnsurePeersStep() {
		// mkdir reports "File exists" when the folder is already there, which is the wanted state.
		// "No such file or directory" means the parent path is missing or was mistyped, so the
		// text treats the two errors differently.
		super("2. Setup PPP", "6. Ensure peers folder exists",
				"Type \"sudo mkdir /etc/ppp/peers\" (without quotes and only " +
				"two spaces, one on each side of \"mkdir\") and press the [enter] key. If you are asked for a " +
				"password, enter the one you use to log into your Mac. If you get an error saying \"File exists\" " +
				"(not \"No such file or directory\"!), that's ok (good, in fact!). If you get any other error " +
				"(including \"No such file or directory\"), check if you typed the command correctly and type it " +
				"again if you made a mistake.", "instr/mac_molt/mac_molt_ppp_6.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_MAC_MOLT_PPP_7;
	}
}
