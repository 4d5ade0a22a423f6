/*
 * Step 7 has the user print /etc/ppp/peers/securetether with cat and compare it with the exact
 * line step 6 should have written. A mismatch when cat itself was typed correctly sends the user
 * back with Previous to redo step 6.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class VerifyConfigFileStep extends InstructionStep {

    public static final Screen INSTANCE = new VerifyConfigFileStep();

    public VerifyConfigFileStep() {
        super("2. Setup PPP",
                "7. Verify config file",
                "Since the last command was a bit long, let's make sure it worked correctly:\n" +
                        "a. Type \"cat /etc/ppp/peers/securetether\" (without quotes and " +
                        "only one space after \"cat\") and press the [enter] key.\n" +
                        "b. Make sure the result you get is exactly \"nodetach noauth usepeerdns defaultroute\" " +
                        "(without quotes) and tap \"Next\" below if it is.\n" +
                        "If you get anything else (including an error), check if you typed the \"cat\"-command " +
                        "correctly and type it again if you made a mistake. " +
                        "If you are sure it's correct, tap \"Previous\" below to retry the previous command.",
                "instr/mac_siel/mac_siel_ppp_7.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next jumps to CONNECT_5 rather than CONNECT_1, the connect page the disconnect screen
        // returns to.
        return GuidePage.INSTR_MAC_YOMA_CONNECT_5;
    }
}
