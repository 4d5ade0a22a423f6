/*
 * Two-way screen for choosing the modem in the Windows dial-up wizard: "Setup" leads to
 * INSTR_WIN_8_PAIR_1 through skipStep, while "Next" continues to INSTR_WIN_8_DIAL_3 through
 * nextStep and also stops ModemService, so the connect attempt a few screens later fails as the
 * instructions expect.
 */
package dorvelor;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class SelectModemStep extends InstructionStepWithSkip {
	public static final Screen instance = new SelectModemStep();
	
	/**
	 * The two labels after the body text name the skip and next buttons; the body ties "Setup" to
	 * creating a modem, which matches skipStep below.
	 */
	public SelectModemStep() { super(
		"4. Create Connection", "2. Select modem", 
		  "If there are multiple modems installed in your computer, you will be prompted "
		+ "to choose the one you want to use (otherwise tap \"Next\" below). "
		+ "Click on the modem that you wrote down earlier (\"Standard 33600 bps Modem\" or "
		+ "\"Standard 33600 bps Modem #x\", where 'x' is a number and is very important!). "
		+ "If instead you get an error saying that Windows could not detect a dial-up modem, "
		+ "tap \"Setup\" below to create a modem.",
		"Setup", "Next",
		"instr/win8/win8_dial_2.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_8_PAIR_1;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_8_DIAL_3;
	}

	/**
	 * Stops the modem service whenever "Next" is tapped (not on "Setup"); it is started again
	 * only on the close-setup screen.
	 */
	@Override
	protected void onNext(Context context) {
		ModemService.stop(context);
	}
}
