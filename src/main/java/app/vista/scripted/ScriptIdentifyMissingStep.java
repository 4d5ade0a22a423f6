/*
 * Asks whether the error says the named connection cannot be found. "Gone" leads to
 * CONNECT_SCRIPT_3B and "Next" leads to CONNECT_SCRIPT_4.
 */
package app.vista.scripted;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptIdentifyMissingStep extends InstructionStepWithSkip
{
    public static final Screen instance = new ScriptIdentifyMissingStep();
    public ScriptIdentifyMissingStep()
    {
        super("Connect",
                "5. Identify error",
                "If it shows \"SecureTether cannot be found.\" where" +
                        " \"SecureTether\" is replaced by the name you chose for the connection," +
                        " tap \"Gone\" below. Otherwise, tap \"Next\" below.",
                "Gone",
                "Next",
                "instr/winv/winv_connect_script_3.png");
    }

    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_3B;
    }

    @Override
    protected void onSkip(Context context)
    {
        // Bluetooth is switched on and ModemService started as soon as "Gone" is tapped, as
        // ScriptIdentify633Step does for "633". enable() returns before the radio is fully on.
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_4;
    }
}
