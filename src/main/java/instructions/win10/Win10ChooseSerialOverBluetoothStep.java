/*
 * A fixed Windows 10 instruction screen for picking the Microsoft "Standard Serial over Bluetooth
 * link" driver. The constructor sets its four newline-separated sub-steps and the image, and
 * getNextAction continues to INSTR_WIN_10_CPP_7.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class Win10ChooseSerialOverBluetoothStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10ChooseSerialOverBluetoothStep();

    public Win10ChooseSerialOverBluetoothStep() {
        super("2. Connect Serial Port", "12. Choose Serial over Bluetooth", "a. Scroll about half-way down the \"Manufacturer\" list\nb. Click on \"Microsoft\" to highlight it\nc. Click on \"Standard Serial over Bluetooth link\" to highlight it\nd. Click \"Next\"", "instr/win10/win10_cpp_6.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_CPP_7;
    }
}
