/*
 * Step 4 runs sudo touch, which creates /etc/ppp/options if it is missing and changes only the
 * timestamps of an existing file, so repeating the step does no damage.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class EnsureOptionsFileStep extends InstructionStep {

    public static final Screen INSTANCE = new EnsureOptionsFileStep();

    public EnsureOptionsFileStep() {
        super("2. Setup PPP",
                "4. Ensure options file exists",
                "Type \"sudo touch /etc/ppp/options\" (without quotes and only two spaces, one on each side of " +
                        "\"touch\") and press the [enter] key. If you are asked for a password, enter the one you " +
                        "use to log into your Mac. If you get an error, check if you typed the command correctly and " +
                        "type it again if you made a mistake.",
                "instr/mac_siel/mac_siel_ppp_4.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Continues to PPP_5, which creates the peers folder that step 6 writes into.
        return GuidePage.INSTR_MAC_YOMA_PPP_5;
    }
}
