/*
 * Step 5 creates /etc/ppp/peers with sudo mkdir. Because mkdir fails with "File exists" when the
 * folder is already present, the text tells the user that this error means success. "No such file
 * or directory" or any other error means a mistyped command.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class EnsurePeersFolderStep extends InstructionStep {

    public static final Screen INSTANCE = new EnsurePeersFolderStep();

    public EnsurePeersFolderStep() {
        super("2. Setup PPP",
                "5. Ensure peers folder exists",
                "Type \"sudo mkdir /etc/ppp/peers\" (without quotes and only two spaces, one on each side of " +
                        "\"mkdir\") and press the [enter] key. If you are asked for a password, enter the one you " +
                        "use to log into your Mac. If you get an error saying \"File exists\" (not " +
                        "\"No such file or directory\"!), that's ok (good, in fact!). If you get any other error " +
                        "(including \"No such file or directory\"), " +
                        "check if you typed the command correctly and type it again if you made a mistake.",
                "instr/mac_siel/mac_siel_ppp_5.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next goes to PPP_6, which writes into this folder, so the folder must exist first or
        // that write fails.
        return GuidePage.INSTR_MAC_YOMA_PPP_6;
    }
}
