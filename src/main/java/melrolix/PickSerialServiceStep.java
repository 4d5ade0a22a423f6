/*
 * Shows step 5, which asks whether the SPP service entry is listed. "Yes" is passed first and is
 * bound to skipStep and INSTR_WIN_8_SPP_1; "No" is passed second and is bound to nextStep and
 * INSTR_WIN_8_PORT_6. Swapping either the labels or the two return values would send users down
 * the wrong branch.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class PickSerialServiceStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new PickSerialServiceStep();

    public PickSerialServiceStep() {
        super("2. Connect Serial Port",
                "5. Pick serial service",
                "If you see an entry called \"Serial port (SPP) 'SecureTether SPP'\", tap \"Yes\" below. Otherwise, tap \"No\" below.",
                "Yes",
                "No",
                "instr/win8/win8_port_5.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_8_SPP_1;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_8_PORT_6;
    }
}
