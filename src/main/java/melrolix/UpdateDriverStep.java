/*
 * Shows step 8, the start of the driver-install path, where the user opens Device Manager and
 * chooses to update the driver of the Bluetooth entry. The text names both "Bluetooth Peripheral
 * Device" and "SecureTether serial port", since it states the entry is named differently in
 * Windows 8.1. The screen continues only to INSTR_WIN_8_CPP_3.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class UpdateDriverStep extends InstructionStep {

    public static final Screen INSTANCE = new UpdateDriverStep();

    public UpdateDriverStep() {
        super("2. Connect Serial Port",
                "8. Update driver",
                "a. Move the mouse all the way into the bottom left corner of the screen and click the right mouse button.\n" +
                        "b. Click on \"Device Manager\" in the pop-up menu\n" +
                        "c. In the Device Manager, if needed, click on the arrow next to \"Other devices\" to expand the category\n" +
                        "d. Click with the right mouse button on \"Bluetooth Peripheral Device\" (or \"SecureTether serial port\" in Windows 8.1)\n" +
                        "e. Click on \"Update Driver Software...\" in the pop-up menu",
                "instr/win8/win8_cpp_2.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CPP_3;
    }
}
