/*
 * A two-button Windows 10 check for the SPP service entry. The first label, Yes, maps to skipStep
 * and the SPP_1 page. The second label, No, maps to nextStep and to PORT_6, where the guide keeps
 * to the non-SPP serial port route.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win10PickSerialServiceStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win10PickSerialServiceStep();

    public Win10PickSerialServiceStep() {
        super("2. Connect Serial Port", "5. Pick serial service", "If you see an entry called \"Serial port (SPP) 'SecureTether SPP'\", tap \"Yes\" below. Otherwise, tap \"No\" below.", "Yes", "No", "instr/win10/win10_port_5.png");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_PORT_6;
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_SPP_1;
    }
}
