/*
 * Asks whether Windows XP lists the SecureTether SPP serial service and offers Yes and Retry
 * buttons through InstructionStepWithSkip.
 */
package app.instructions;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class WinXpPickSerialServiceStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new WinXpPickSerialServiceStep();

    public WinXpPickSerialServiceStep() {
        super("2. Connect Serial Port", "5. Pick serial service",
                "If you see an entry called \"Serial port (SPP) 'SecureTether SPP'\", tap \"Yes\" below. " +
                "Otherwise, click \"Cancel\", make sure your computer's Bluetooth radio is turned on, " +
                "and tap \"Retry\" below.",
                        "Yes", "Retry", "instr/winxp/winxp_port_5.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_XP_SPP_1;
    }

    @Override
    protected GuidePage nextStep() {
        // Returns to INSTR_WIN_XP_PORT_2, the same page WinXpViewDevicesStep leads to, so the port
        // steps start over from there.
        return GuidePage.INSTR_WIN_XP_PORT_2;
    }
}
