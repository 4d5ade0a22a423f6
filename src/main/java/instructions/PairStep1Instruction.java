/*
 * First pairing step of the guide. A single shared instance passes section and step titles,
 * four-part text about opening Bluetooth Devices from Control Panel, and an image path to
 * InstructionStep.
 */
package instructions;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class PairStep1Instruction extends InstructionStep {

    public static final Screen INSTANCE = new PairStep1Instruction();

    public PairStep1Instruction() {
        super("1. Pair Devices", "1. View Bluetooth devices",
              "a. Click on the start button\n" +
                      "b. Click on \"Control Panel\" in the start menu\n" +
                      "c. Click on \"Classic View\" if needed (you can switch back to " +
                      "\"Control Panel Home\" later, if you like)\n" +
                      "d. Double-click on \"Bluetooth Devices\"",
              "instr/winv/winv_pair_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next always leads to pairing step 2.
        return GuidePage.INSTR_WIN_VISTA_PAIR_2;
    }

}
