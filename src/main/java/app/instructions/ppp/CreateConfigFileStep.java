/*
 * Step 6 writes the single line "nodetach noauth usepeerdns defaultroute" into
 * /etc/ppp/peers/securetether. The command wraps echo in sudo sh -c because a plain redirect after
 * sudo echo would be opened by the user's own shell without root rights and fail. The text must
 * stay identical to the line step 7 tells the user to expect.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class CreateConfigFileStep extends InstructionStep {

    public static final Screen INSTANCE = new CreateConfigFileStep();

    public CreateConfigFileStep() {
        super("2. Setup PPP",
                "6. Create config file",
                "Type \"sudo sh -c 'echo nodetach noauth usepeerdns defaultroute > /etc/ppp/peers/securetether' \" " +
                        "(without double-quotes (\"), but WITH the two single straight quotes (') that are on the same " +
                        "key as the double-quotes on the US keyboard, and no further spaces after the first slash (/)) " +
                        "and press the [enter] key. If you are asked for a password, enter the one you use to log into " +
                        "your Mac. If you get an error, check if you typed the command correctly and type it again if " +
                        "you made a mistake." +
                        "If you mistyped the previous command, you might also get an error now. " +
                        "Tap \"Previous\" below to check.",
                "instr/mac_siel/mac_siel_ppp_6.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next leads to PPP_7, where cat shows the file so that typos in this long command are
        // caught.
        return GuidePage.INSTR_MAC_YOMA_PPP_7;
    }
}
