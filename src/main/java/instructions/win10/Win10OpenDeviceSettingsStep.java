/*
 * The screen numbered 1 in the Windows 10 serial port section; it guides the user to the Devices
 * and Printers view, and getNextAction continues to INSTR_WIN_10_PORT_2.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10OpenDeviceSettingsStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10OpenDeviceSettingsStep();

    public Win10OpenDeviceSettingsStep() {
        super("2. Connect Serial Port", "1. Open device settings", "a. Click with the right mouse button on the start button\nb. Click on \"Control Panel\"\nc. Under \"Hardware and Sound\", click on \"View devices and printers\"", "instr/win10/win10_pair_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // PORT_2 is also the page that Retry on Win10ConfirmSerialPortStep returns to.
        return GuidePage.INSTR_WIN_10_PORT_2;
    }
}
