/*
 * Opens the pairing section by leading the user through the Start menu and Control Panel to
 * Bluetooth Devices. Next goes to step 2, where the already-paired check can skip pairing
 * entirely.
 */
package winxp.pairing;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ViewBluetoothDevicesInstruction extends InstructionStep {
	
	static final public Screen INSTANCE = new ViewBluetoothDevicesInstruction();
	
	public ViewBluetoothDevicesInstruction() {
		super("1. Pair Devices", 
				"1. View Bluetooth devices", 
				"a. Click on the start button.\n"+
				"b. Click on \"Control Panel\" in the start menu\n"+
				"c. Click on \"Switch to Classic View\" if needed "+
				"(you can switch back to category view with the same button later, if you prefer)\n" +
				"d. Double-click on \"Bluetooth Devices\"\n",
				"instr/winxp/winxp_pair_1.jpg");
	}

	@Override
	protected GuidePage getNextAction() {
		return GuidePage.INSTR_WIN_XP_PAIR_2;
	}

	
}
