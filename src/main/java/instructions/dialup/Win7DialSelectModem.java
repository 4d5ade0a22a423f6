/*
 * Modem-choice step of the wizard, with two ways out. "Setup" returns to INSTR_WIN_7_PAIR_1 to
 * create a modem when Windows finds none, and "Next" stops the modem service and continues to
 * INSTR_WIN_7_DIAL_3. The service stays stopped until Win7DialCloseSetup starts it again.
 */
package instructions.dialup;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class Win7DialSelectModem extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new Win7DialSelectModem();
	
	public Win7DialSelectModem()
	{
		super(	"4. Create Connection",
				"2. Select modem",
				"If there are multiple modems installed in your computer, you will be prompted to choose the one you want to use (otherwise tap \"Next\" below). Click on the modem that you wrote down earlier (\"Standard 33600 bps Modem\" or \"Standard 33600 bps Modem #x\", where 'x' is a number and is very important!). If instead you get an error saying that Windows could not detect a dial-up modem, tap \"Setup\" below to create a modem.",
				"Setup",
				"Next",
				"instr/win7/win7_dial_2.png"
			);
	}

	/**
	 * "Setup" does no service work, so the pairing pages begin with the service in whatever state
	 * it was already in.
	 */
	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_PAIR_1;
	}
	
	/**
	 * The wizard page reached here expects the service to have been stopped by onNext.
	 */
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_DIAL_3;
	}
	
	/**
	 * The service is stopped when "Next" is tapped so that the wizard's test connection fails on
	 * purpose, as the finish-setup step tells the user.
	 */
	@Override
	protected void onNext(Context context)
	{
		ModemService.stop(context);
	}
}
