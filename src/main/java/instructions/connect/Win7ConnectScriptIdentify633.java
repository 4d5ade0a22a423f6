/*
 * Step 5 of the scripted connect flow. "633" runs onSkip to switch Bluetooth and the modem service
 * on, then opens INSTR_WIN_7_CONNECT_SCRIPT_4B to explain that error. "Next" goes on to
 * INSTR_WIN_7_CONNECT_SCRIPT_5 with no side effects.
 */
package instructions.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class Win7ConnectScriptIdentify633 extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new Win7ConnectScriptIdentify633();
	
	public Win7ConnectScriptIdentify633()
	{
		super(	"Connect",
				"5. Identify error",
				"If it shows \"Remote Access error 633\", tap \"633\" below. Otherwise, tap \"Next\" below.",
				"633",
				"Next",
				"instr/win7/win7_connect_script_4.png"
			);
	}

	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_4B;
	}
	
	/**
	 * Started here, ahead of the explanation page, so a retry from that page runs against a
	 * powered adapter and a running service.
	 */
	@Override
	protected void onSkip(Context context)
	{
		// enable Bluetooth
		BluetoothAdapter.getDefaultAdapter().enable();
		
		ModemService.start(context);
	}
	
	@Override
	protected GuidePage nextStep()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_5;
	}
}
