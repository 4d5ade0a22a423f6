/*
 * Step 3d routes on whether the Mac still shows a Pair button. If it does, the device is not
 * paired and the user goes into the pairing steps; otherwise the removal steps follow.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class CheckPairingPppStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new CheckPairingPppStep();

    public CheckPairingPppStep() {
        super("2. Setup PPP",
                "3d. Check pairing",
                "If you see a button saying \"Pair\" to the right of your device, tap \"Pair\" below. " +
                        "Otherwise, click \"Next\" below.",
                "Pair",
                "Next",
                "instr/mac_siel/mac_siel_ppp_3d.jpg");
    }

    @Override
    protected GuidePage skipStep() {
        // Pair jumps across to pairing step 5 (PAIR_5), reusing the existing pairing sequence.
        return GuidePage.INSTR_MAC_YOMA_PAIR_5;
    }

    @Override
    protected GuidePage nextStep() {
        // Next goes to PPP_3E so the paired device can be removed.
        return GuidePage.INSTR_MAC_YOMA_PPP_3E;
    }
}
