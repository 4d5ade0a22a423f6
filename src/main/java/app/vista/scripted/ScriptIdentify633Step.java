/*
 * Asks whether the error window shows error 633. "633" leads to CONNECT_SCRIPT_4B and "Next" leads
 * to the following check.
 */
package app.vista.scripted;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import app.guide.Screen;
import app.guide.GuidePage;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class ScriptIdentify633Step extends InstructionStepWithSkip
{
    public static final Screen instance = new ScriptIdentify633Step();
    public ScriptIdentify633Step()
    {
        super("Connect",
                "6. Identify error",
                "If it shows \"Remote Access error 633\", tap \"633\" below. Otherwise, tap" +
                " \"Next\" below.",
                "633",
                "Next",
                "instr/winv/winv_connect_script_4.png");
    }

    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_4B;
    }

    /**
     * Switches Bluetooth on and starts ModemService as soon as "633" is tapped, so the radio and
     * the service are already handled when the user reads the likely causes.
     */
    @Override
    protected void onSkip(Context context)
    {
        BluetoothAdapter.getDefaultAdapter().enable();
        ModemService.start(context);
    }

    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_VISTA_CONNECT_SCRIPT_5;
    }
}
