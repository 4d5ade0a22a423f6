/*
 * Repeats the pairing section's first screen under the serial-port heading, with the same
 * instruction text and the win8_pair_1 image. Unlike ViewDevicesPrintersStep, it routes onward to
 * INSTR_WIN_8_PORT_2 instead of INSTR_WIN_8_PAIR_2.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ViewDevicesForPortStep extends InstructionStep {

    public static final Screen INSTANCE = new ViewDevicesForPortStep();

    public ViewDevicesForPortStep() {
        super("2. Connect Serial Port",
                "1. View devices and printers",
                "a. Move the mouse all the way into the bottom left corner of the screen and click the right mouse button.\n" +
                        "b. Click on \"Control Panel\" in the pop-up menu\n" +
                        "c. Under \"Hardware and Sound\", click on \"View devices and printers\"",
                "instr/win8/win8_pair_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_PORT_2;
    }
}
