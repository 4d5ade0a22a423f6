/*
 * Third and last preparation page. Its text has the user create /etc/ppp/options, the peers
 * directory and the peer file with the pppd options, and its "Next" leads to the first pairing
 * page.
 */
package preparation;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ConfigurePppdStep extends InstructionStep {
    public static final Screen INSTANCE = new ConfigurePppdStep();

    public ConfigurePppdStep() {
        super("1. Prepare System", "3. Configure pppd",
                "To create the needed config files for pppd, run the following " +
                        "commands:\n" +
                        "- \"touch /etc/ppp/options\"\n" +
                        "- \"mkdir /etc/ppp/peers\" (it's ok if you get a \"File " +
                        "exists\" error)\n" +
                        "- \"echo nodetach noauth usepeerdns defaultroute > " +
                        "/etc/ppp/peers/securetether\n" +
                        "This is all we need to do as root.",
                "instr/debian_cli/linux_prepare_3.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Preparation ends here, so "Next" crosses into the pairing pages at their first step.
        return GuidePage.INSTR_DEBIAN_PAIR_1;
    }
}
