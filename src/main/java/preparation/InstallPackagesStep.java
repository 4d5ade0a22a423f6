/*
 * First preparation page: text telling the user to open a root terminal and install sudo,
 * bluetooth, ppp and screen with apt-get, followed by a single "Next" to the PREP_2 page.
 */
package preparation;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class InstallPackagesStep extends InstructionStep {
    public static final Screen INSTANCE = new InstallPackagesStep();

    public InstallPackagesStep() {
        super("1. Prepare System", "1. Install needed packages",
                "Open a root terminal for your system (or type \"sudo bash\" if you " +
                        "have sudo-privileges only).\n" +
                        "We'll need the following tools: sudo, bluetoothctl, sdptool, " +
                        "rfcomm, pppd, and screen.\n" +
                        "In Debian those are in the packages sudo, bluetooth, ppp, " +
                        "and screen.\n" +
                        "Run \"apt-get install sudo bluetooth ppp screen\" (without " +
                        "quotes; run means type it in and hit [enter]). Confirm the " +
                        "installation by hitting [enter] again.",
                "instr/debian_cli/linux_prepare_1.png");
    }

    @Override
    protected GuidePage getNextAction() {
        // Moves on to the second preparation page, which relies on sudo and ppp installed here.
        return GuidePage.INSTR_DEBIAN_PREP_2;
    }
}
