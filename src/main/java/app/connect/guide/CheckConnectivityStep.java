/*
 * Explains an Error 633 result and asks the user to rule out Bluetooth being off, devices out of
 * range, or the tethering service not running. skipStep returns connect step four so the dial can
 * be retried, while nextStep moves on to the Windows bug check.
 */
package app.connect.guide;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class CheckConnectivityStep extends InstructionStepWithSkip {

	public static final Screen checkConnectivityStep = new CheckConnectivityStep();

	public CheckConnectivityStep() {
		super(
				"Connect",
				"5b. Check for connectivity",
				"\"Error 633\" means that Windows cannot connect to the SecureTether app. This happens if Bluetooth is off on one of the devices or your devices are out of range (e.g. in different rooms) or the tethering service is not running. If this might be the case, fix the problem, click \"Redial\" and tap \"Retry\" below. If that wasn't the problem, tap \"Next\" below.",
				"Retry", "Next", "instr/win10/win10_connect_5b.png");
	}

	@Override
	protected GuidePage skipStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_4;
	}

	@Override
	protected GuidePage nextStep() {
		return GuidePage.INSTR_WIN_10_CONNECT_5C;
	}

}
