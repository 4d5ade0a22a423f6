/*
 * Has the user watch the connection progress window and branch on its outcome. skipStep leads to
 * error identification, and nextStep goes to the manage page, since a window that simply closes
 * means the user is online.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class ConnectStep extends InstructionStepWithSkip {

	public static final Screen connectStep = new ConnectStep();

	public ConnectStep() {
		super(
				"Connect",
				"4. Connect",
				"A window displaying the connection progress will show up briefly. If it just goes away, tap \"Next\" below (you are now online). If it is replaced by an error window, tap \"Error\" below.",
				"Error", "Next", "instr/win10/win10_connect_4.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_5;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_MANAGE;
	}

}
