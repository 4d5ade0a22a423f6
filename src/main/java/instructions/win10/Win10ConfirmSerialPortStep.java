/*
 * A two-button Windows 10 check on whether the SecureTether serial port entry is listed. The first
 * label, Yes, maps to skipStep and continues at CPP_1; Retry, the second label, maps to nextStep
 * and goes back to INSTR_WIN_10_PORT_2 so the earlier steps can be tried again.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class Win10ConfirmSerialPortStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new Win10ConfirmSerialPortStep();

    public Win10ConfirmSerialPortStep() {
        super("2. Connect Serial Port", "6. Pick serial service", "If you see an entry called \"SecureTether serial port\", tap \"Yes\" below. Otherwise, click \"Cancel\", make sure your computer's Bluetooth radio is turned on, and tap \"Retry\" below.", "Yes", "Retry", "instr/win10/win10_port_6.png");
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_PORT_2;
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_CPP_1;
    }
}
