/*
 * Modem-selection screen with two exits: "Setup" sends the user back to the PAIR_1 page to create
 * a modem, and "Next" continues to DIAL_3. Taking "Next" also stops the tethering service, which
 * CloseConnectionSetupStep starts again at the end of setup. While the service is down, the
 * connection attempt during setup fails, and that failure is what the later instructions describe.
 */
package app.rentenor;

import android.content.Context;

import app.guide.GuidePage;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ModemService;

import app.instr.ui.InstructionStepWithSkip;

public class SelectModemStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new SelectModemStep();

    public SelectModemStep() {
        super("4. Create Connection", "2. Select modem", "If there are multiple modems installed in your computer, you will be prompted to choose the one you want to use (otherwise tap \"Next\" below). Click on the modem that you wrote down earlier (\"Standard 33600 bps Modem\" or \"Standard 33600 bps Modem #x\", where 'x' is a number and is very important!). If instead you get an error saying that Windows could not detect a dial-up modem, tap \"Setup\" below to create a modem.", "Setup", "Next",
                "instr/win10/win10_dial_2.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_PAIR_1;
    }
    
    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_DIAL_3;
    }
    
    // The tethering service stays off while the connection is being set up
    @Override
    protected void onNext(Context context) {
        // Only the Next path stops the service here, because onSkip is not overridden in this
        // class.
        ModemService.stop(context);
    }
}
