/*
 * Step 2 opens Terminal and teaches recalling and editing earlier commands with the arrow keys,
 * which makes retyping the long commands of later steps easier.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class OpenTerminalStep extends InstructionStep {

    public static final Screen INSTANCE = new OpenTerminalStep();

    public OpenTerminalStep() {
        super("2. Setup PPP",
                "2. Open Terminal",
                "Click on \"Terminal\". Useful tip about Terminal: You can bring back commands you entered " +
                        "previously with the up- and down-arrow keys. You can then move the cursor through the " +
                        "command with the left- and right-arrow keys to edit the command and press the " +
                        "[enter] key to execute the edited version.",
                "instr/mac_yoma/mac_yoma_ppp_2.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next goes to PPP_3, the Bluetooth port check, which is the first step typed in Terminal.
        return GuidePage.INSTR_MAC_YOMA_PPP_3;
    }
}
