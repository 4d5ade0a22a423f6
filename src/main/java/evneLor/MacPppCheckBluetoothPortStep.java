package evneLor;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

/**
 * "Fix" (skipStep) starts an unpair/re-pair detour; "Next" (nextStep) goes on to creating the
 * options file.
 */
public class MacPppCheckBluetoothPortStep extends InstructionStepWithSkip
{
	/*
	Title: Setup PPP
	Screen: 3. Check for Bluetooth port
	Contents:
	a. Resize the Terminal window to at least 110x24 as shown in the title bar.
	b. In the window, type "ls /dev/tty.*" (without quotes and with only a single space after "ls" (which starts with a lower case L)) and press the [enter] key.
	c. In the list that prints, find an entry for the port assigned to your Android device that ends in SecureTetherSPP (probably "/dev/tty.<device name>-SecureTetherSPP") and write it down exactly.
	If no such entry exists and you are sure that you entered the command correctly (you can type it again if you didn't), tap "Fix" below to un-pair and re-pair your device (Mac OS seems to sometimes forget mapped serial ports).
	*/
	public static final Screen instance = new MacPppCheckBluetoothPortStep();

	public MacPppCheckBluetoothPortStep()
	{
		// The 110x24 window size keeps the port listing readable. deviceName fills in the probable
		// port name only when a name is available.
		super("2. Setup PPP", "3. Check for Bluetooth port",
			"a. Resize the Terminal window to at least 110x24 as shown in the title bar.\n" +
			"b. In the window, type \"ls /dev/tty.*\" (without quotes and with only a single space after \"ls\" (which starts with a lower case L)) and press the [enter] key.\n" +
			"c. In the list that prints, find an entry for the port assigned to your Android device that ends in SecureTetherSPP " +
			LabelBuilder.buildLabel("(probably \"/dev/tty.", "-SecureTetherSPP\") ", "") +
			"and write it down exactly.\n" +
			"If no such entry exists and you are sure that you entered the command correctly (you can type it again if you didn't), tap \"Fix\" below to un-pair and re-pair your device (Mac OS seems to sometimes forget mapped serial ports).",
			"Fix", "Next",
			"instr/mac_siel/mac_siel_ppp_3.png");
	}

	/**
	 * The Fix detour runs 3b–3f and comes back to 3c, not to this screen.
	 */
	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_3B;
	}

	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_MAC_SIEL_PPP_4;
	}
}
