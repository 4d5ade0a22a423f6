/*
 * A fixed Windows 10 instruction screen that tells the user to open the Services tab and wait for
 * the list to finish loading; getNextAction then moves on to INSTR_WIN_10_PORT_5.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10ListServicesStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10ListServicesStep();

    public Win10ListServicesStep() {
        super("2. Connect Serial Port", "4. Get list of services", "Click on the \"Services\" tab and wait for the \"Bluetooth Services\" list to finish loading", "instr/win10/win10_port_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_PORT_5;
    }
}
