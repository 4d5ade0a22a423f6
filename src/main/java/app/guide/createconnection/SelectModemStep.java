package app.guide.createconnection;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

/**
 * Branching screen: "Setup" sends the user to pairing to create a modem, "Next" continues creating
 * the dial-up connection.
 */
public class SelectModemStep extends InstructionStepWithSkip {
	public static final Screen instance = new SelectModemStep();
	
	public SelectModemStep() {
		super("4. Create Connection", "3. Select modem",
				"If there are multiple modems installed in your computer, you will be prompted to choose the one you want to use (otherwise tap \"Next\" below). " +
				"Click on the modem that you wrote down earlier (\"Standard 33600 bps Modem\" or \"Standard 33600 bps Modem #x\", where 'x' is a number " +
				"and is very important!). " +
				"If instead you get an error saying that Windows could not detect a dial-up modem, tap \"Setup\" below to create a modem.",
				"Setup", "Next", "instr/winv/winv_dial_3.png");
	}

	/**
	 * The "Setup" button maps here and leaves the connection section for the pairing flow.
	 */
	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_VISTA_PAIR_1;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_VISTA_DIAL_4;
	}
	
	/**
	 * Stopping the service when "Next" is tapped is what makes the dial attempt on the
	 * following screens fail, as FinishConnectionStep's text tells the user.
	 */
	@Override
	protected void onNext(Context context) {
		// the service stays off so the first dial attempt fails on purpose
		ModemService.stop(context);
	}
}
