/*
 * Second preparation page: text that has the user add their account to the sudo group and set the
 * setuid bit on /usr/sbin/pppd, with a single "Next" to the PREP_3 page.
 */
package preparation;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class AllowPppdAccessStep extends InstructionStep {
    public static final Screen INSTANCE = new AllowPppdAccessStep();

    public AllowPppdAccessStep() {
        super("1. Prepare System", "2. Allow access to pppd",
                "To give our account sudo-access to pppd, run the following commands " +
                        "(without quotes):\n" +
                        "- \"adduser my-account sudo\" (where \"my-account\" is " +
                        "replaced with your login name)\n" +
                        "- \"chmod u+s /usr/sbin/pppd\"",
                "instr/debian_cli/linux_prepare_2.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Advances within the preparation pages; the root-level setup is finished on the next
        // page.
        return GuidePage.INSTR_DEBIAN_PREP_3;
    }
}
