/*
 * Shows the Windows XP step of opening the Services tab and waiting for its list to load, then
 * sends the guide to INSTR_WIN_XP_PORT_5.
 */
package app.instructions;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class WinXpServicesStep extends InstructionStep {
    public static final Screen INSTANCE = new WinXpServicesStep();

    public WinXpServicesStep() {
        super("2. Connect Serial Port", "4. Get list of services",
                "Click on the \"Services\" tab and wait for the services list to finish loading",
                "instr/winxp/winxp_port_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_XP_PORT_5;
    }
}
