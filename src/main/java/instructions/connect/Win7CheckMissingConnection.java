/*
 * Guide screen for error 623, where the script names a connection that Windows cannot find. "Next"
 * sends the user to the manual connect page INSTR_WIN_7_CONNECT_2 instead of rerunning the script.
 * Its onNext hook, which also receives the session, powers up Bluetooth and the modem service
 * before that page.
 */
package instructions.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStep;

import core.Session;

public class Win7CheckMissingConnection extends InstructionStep
{
	public static final Screen INSTANCE = new Win7CheckMissingConnection();
	
	public Win7CheckMissingConnection()
	{
		super(	"Connect",
				"4b. Check missing connection",
				"Error 623 means that Windows cannot find the connection named in the script file. Most likely, the connection name is misspelled in the script. Tap \"Next\" below to connect without using the script (and to check whether the connection still exists) and then use the \"Tools\" section of the web ui to recreate the script files, paying close attention to the spelling of the connection name.",
				"instr/win7/win7_connect_script_3.png"
			);
	}

	/**
	 * Skips the script pages entirely; Win7DialCloseSetup leads to the same page, and both start
	 * the service in onNext before it opens.
	 */
	@Override
	protected GuidePage getNextAction()
	{
		return GuidePage.INSTR_WIN_7_CONNECT_2;
	}
	
	/**
	 * Runs when Next is clicked; the manual connect step it leads to needs Bluetooth and the
	 * modem service up.
	 */
	@Override
	protected void onNext(Context context, Session session)
	{
		// enable Bluetooth
		BluetoothAdapter.getDefaultAdapter().enable();
		
		ModemService.start(context);
	}
}
