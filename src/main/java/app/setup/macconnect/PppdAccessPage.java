/*
 * Tells the user to make pppd setuid with sudo chmod. If that command prints an error, "Error"
 * leads to INSTR_MAC_YOMA_CONNECT_AC to identify it. Otherwise "Next" returns to
 * INSTR_MAC_YOMA_CONNECT_5 to run pppd again.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStepWithSkip;

public class PppdAccessPage extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new PppdAccessPage();

    public PppdAccessPage() {
        // The exact spacing of the command is spelled out because, per ChmodErrorPage, most chmod
        // errors come from typos.
        super("Connect",
                "10b. Allow access to pppd",
                "This error means that your user account is not currently allowed to run pppd. Type " +
                        "\"sudo chmod u+s /usr/sbin/pppd\" (without quotes and with three spaces total, one after " +
                        "\"sudo\" and two surrounding \"u+s\") and press the [enter] key. If you " +
                        "are asked for a password, enter the one you use to log into your Mac. If this command " +
                        "printed an error (other than an incorrectly entered password), tap \"Error\" below. " +
                        "Otherwise, tap \"Next\" below to retry.",
                "Error",
                "Next",
                "instr/mac_siel/mac_siel_connect_ab.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_AC;
    }

    /**
     * A successful chmod is followed straight away by a retry of the pppd command.
     */
    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_5;
    }
}
