/*
 * Has the user find the Android device in the Windows "Add a device" list and finish pairing
 * there. "Retry" goes through skipStep back to PAIR_3 to restart the search, and onSkip first asks
 * the phone to become discoverable again. "Next" goes through nextStep to PAIR_5 to check the
 * result.
 */
package app.win7.pair;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

import bluetooth.BluetoothController;

public class PairChooseDeviceStep extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new PairChooseDeviceStep();
	
	public PairChooseDeviceStep()
	{
		// The device hint in the text comes from LabelBuilder.buildLabel, which is given the
		// opening and closing quote text as its first two arguments.
		super("1. Pair Devices", "4. Choose device", "a. Find your Android device " + 
				LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the list and click on it." +
				" If your device does not show up, make sure your computer's Bluetooth radio is on, click \"Cancel\"" +
				" and tap \"Retry\" below.\nb. Click \"Next\" and follow the directions on your computer until" +
				" you get back to the \"Devices\" list. \nKeep an eye on your Android device's notification tray above" +
				" for the pairing request.", "Retry", "Next", "instr/win7/win7_pair_4.png");
	}
	

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_PAIR_3;
	}
	
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_PAIR_5;
	}
	
	/**
	 * Discoverability is requested again on "Retry", since earlier visibility may have ended after
	 * retries.
	 */
	@Override
	protected void onSkip(Context context)
	{
		// Passes the same duration, 600, that the other pairing steps give makeDiscoverable, so
		// every retry asks for the same visibility again.
		BluetoothController.makeDiscoverable(context, 600);
	}
}
