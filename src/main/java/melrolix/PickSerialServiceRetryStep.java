/*
 * Shows step 6, which asks whether a "SecureTether serial port" entry is listed. "Yes" follows
 * skipStep to INSTR_WIN_8_CPP_1, and "Retry" follows nextStep to INSTR_WIN_8_PORT_2. Neither
 * button runs extra code, because onSkip and onNext are not overridden here.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class PickSerialServiceRetryStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new PickSerialServiceRetryStep();

    public PickSerialServiceRetryStep() {
        super("2. Connect Serial Port",
                "6. Pick serial service",
                "If you see an entry called \"SecureTether serial port\", tap \"Yes\" below. Otherwise, click \"Cancel\", make sure your computer's " +
                        "Bluetooth radio is turned on, and tap \"Retry\" below.",
                "Yes",
                "Retry",
                "instr/win8/win8_port_6.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_CPP_1;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_PORT_2;
    }
}
