/*
 * Shows step 4 of the serial-port section, where the user opens the device's Services tab and
 * waits for the list to finish loading. It then continues to INSTR_WIN_8_PORT_5 through
 * getNextAction.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ListServicesStep extends InstructionStep {

    public static final Screen INSTANCE = new ListServicesStep();

    public ListServicesStep() {
        super("2. Connect Serial Port",
                "4. Get list of services",
                "Click on the \"Services\" tab and wait for the \"Bluetooth Services\" list to finish loading",
                "instr/win8/win8_port_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_PORT_5;
    }
}
