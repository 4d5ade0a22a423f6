/*
 * Guide screen for error 633 in the scripted connect flow. "Retry" runs onSkip, which turns
 * Bluetooth on and starts the modem service, and then skipStep goes back to
 * INSTR_WIN_7_CONNECT_SCRIPT_1 so the script can be run again. "Next" leaves both alone and moves
 * on to INSTR_WIN_7_CONNECT_SCRIPT_4C. INSTANCE is the one shared screen object.
 */
package instructions.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class Win7CheckConnectivity extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new Win7CheckConnectivity();
	
	public Win7CheckConnectivity()
	{
		super(	"Connect",
				"5b. Check for connectivity",
				"Error 633 means that Windows cannot connect to the SecureTether app. This happens if Bluetooth is off on one of the devices or your devices are out of range (e.g. in different rooms) or the tethering service is not running. If this might be the case, fix the problem, press any key (or close the window) and tap \"Retry\" below. If that wasn't the problem, tap \"Next\" below.",
				"Retry",
				"Next",
				"instr/win7/win7_connect_script_4.png"
			);
	}

	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_4C;
	}
	
	/**
	 * Runs when "Retry" is tapped, before skipStep's page opens, so the rerun script finds
	 * Bluetooth and the service both started; enable() only requests the change, so the adapter
	 * may still be coming up when the page appears.
	 */
	@Override
	protected void onSkip(Context context)
	{
		// enable Bluetooth
		BluetoothAdapter.getDefaultAdapter().enable();
		
		ModemService.start(context);
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_1;
	}
}
