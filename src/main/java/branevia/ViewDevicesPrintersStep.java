/*
 * Builds the first pairing screen, telling the user how to reach the computer's devices and
 * printers view from the Control Panel.
 */
package branevia;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ViewDevicesPrintersStep extends InstructionStep {

    public static final Screen INSTANCE = new ViewDevicesPrintersStep();

    public ViewDevicesPrintersStep() {
        super("1. Pair Devices",
                "1. View devices and printers",
                "a. Move the mouse all the way into the bottom left corner of the screen and click the right mouse button.\n" +
                        "b. Click on \"Control Panel\" in the pop-up menu\n" +
                        "c. Under \"Hardware and Sound\", click on \"View devices and printers\"",
                "instr/win8/win8_pair_1.jpg");
    }

    /**
     * This is a fixed link forward: the screen has no skip path, so INSTR_WIN_8_PAIR_2 is the only
     * page reached from it.
     */
    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_PAIR_2;
    }
}
