/*
 * Pairing step 2b is reached from the Off answer of step 2 and asks the user to click Turn
 * Bluetooth On.
 */
package app.instructions.pair;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class TurnBluetoothOnStep extends InstructionStep {

    public static final Screen INSTANCE = new TurnBluetoothOnStep();

    public TurnBluetoothOnStep() {
        super("1. Pair Devices",
                "2b. Turn Bluetooth on",
                "Click \"Turn Bluetooth On\"",
                "instr/mac_siel/mac_siel_pair_2b.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Rejoins the main path at PAIR_3, the same page the On answer of step 2 leads to, so both
        // answers converge.
        return GuidePage.INSTR_MAC_YOMA_PAIR_3;
    }
}
