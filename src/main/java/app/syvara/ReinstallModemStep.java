/*
 * Handles error 797, where the connection's modem is gone, by sending the user back to PAIR_1 to
 * repeat the full initial setup. That includes creating the modem and the dial-up connection
 * again. It changes no device state itself.
 */
package app.syvara;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ReinstallModemStep extends InstructionStep {
    public static final Screen INSTANCE = new ReinstallModemStep();

    public ReinstallModemStep() {
        super("Connect", "6b. Reinstall modem", "\"Error 797\" means that the modem that this connection was associated with is no longer available. Please go through the initial setup procedure one more time to fix the issue. To start, press any key (or close the window) and tap \"Next\" below.",
                "instr/win10/win10_connect_script_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_PAIR_1;
    }
}
