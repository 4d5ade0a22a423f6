package instructions.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

/**
 * First error check of the connect script: tells error 623 apart from all other errors.
 */
public class Win7ConnectScriptIdentify623 extends InstructionStepWithSkip
{
	public static final Screen INSTANCE = new Win7ConnectScriptIdentify623();
	
	public Win7ConnectScriptIdentify623()
	{
		super(	"Connect",
				"4. Identify error",
				"If it shows \"Remote Access error 623\" (not 633!), tap \"623\" below. Otherwise, tap \"Next\" below.",
				"623",
				"Next",
				"instr/win7/win7_connect_script_3.png"
			);
	}

	/**
	 * The "623" button branches to the missing-connection explanation; any other error goes on to
	 * the 633 check.
	 */
	@Override
	protected GuidePage skipStep()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_3B;
	}
	
	/**
	 * Bluetooth and the modem service are both turned on when "623" is tapped, so the later retry
	 * steps find them running.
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
		return GuidePage.INSTR_WIN_7_CONNECT_SCRIPT_4;
	}
}
