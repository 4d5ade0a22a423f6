/*
 * Last page of the dial-up connection wizard, which hands over to the manual connect page
 * INSTR_WIN_7_CONNECT_2. Its onNext turns Bluetooth on and starts the modem service again, undoing
 * the stop made in Win7DialSelectModem so the first real connection can go through.
 */
package instructions.dialup;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class Win7DialCloseSetup extends InstructionStep
{
	public static final Screen INSTANCE = new Win7DialCloseSetup();
	
	public Win7DialCloseSetup()
	{
		super(	"4. Create Connection",
				"5. Close connection setup",
				"Click \"Close\". Also feel free to close any other Windows that are still open from the set-up process. For this pair of devices, you will most likely not have to repeat these steps again.\nSo, let's finally get you online! :) Tap \"Next\" below.",
				"instr/win7/win7_dial_5.png"
			);
	}

	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_2;
	}
	
	/**
	 * Must run before the connect page opens; without it the service would stay stopped from the
	 * select-modem step, and connecting would fail the same way the wizard's test did.
	 */
	@Override
	protected void onNext(Context context, Session session)
	{
		// enable Bluetooth
		BluetoothAdapter.getDefaultAdapter().enable();
		
		ModemService.start(context);
	}
}
