/*
 * Shows step 12 of the serial-port section, where the user selects the Microsoft "Standard Serial
 * over Bluetooth link" driver in the wizard's manufacturer list. getNextAction returns
 * INSTR_WIN_8_CPP_7, the only page this screen leads to.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ChooseSerialOverBluetoothStep extends InstructionStep {

    public static final Screen INSTANCE = new ChooseSerialOverBluetoothStep();

    public ChooseSerialOverBluetoothStep() {
        super("2. Connect Serial Port",
                "12. Choose Serial over Bluetooth",
                "a. Scroll about half-way down the \"Manufacturer\" list\n" +
                        "b. Click on \"Microsoft\" to highlight it\n" +
                        "c. Click on \"Standard Serial over Bluetooth link\" to highlight it\n" +
                        "d. Click \"Next\"",
                "instr/win8/win8_cpp_6.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_CPP_7;
    }
}
