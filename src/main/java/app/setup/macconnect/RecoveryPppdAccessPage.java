/*
 * Last step of the Recovery Mode detour. It gives a chmod command for the system volume path, then
 * asks for a restart and returns to INSTR_MAC_YOMA_CONNECT_1, the same page MacYomaControlPage
 * opens for connecting.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class RecoveryPppdAccessPage extends InstructionStep {
    public static final Screen INSTANCE = new RecoveryPppdAccessPage();

    public RecoveryPppdAccessPage() {
        // Unlike PppdAccessPage, the command has no sudo and its path carries a /Volumes/System
        // prefix.
        super("Connect",
                "10f. Allow access to pppd",
                "a. In the Terminal window, type \"chmod u+s /Volumes/System/usr/sbin/pppd" +
                        "\" (without quotes and with two spaces total surrounding \"u+s\") and press the [enter] key. " +
                        "If you get an error now, most likely you misspelled the command. If so, try again. If " +
                        "you're sure it's right and you still get an error, tap \"Help!\" below to " +
                        "contact me for support.\n" +
                        "b. Click on the apple icon in the top left corner.\n" +
                        "c. Click on \"Restart\" to reboot your Mac back into Mac OS and tap \"Next\" below to retry " +
                        "connecting.",
                "instr/mac_siel/mac_siel_connect_af.jpg");
    }

    /**
     * Going back to CONNECT_1 rather than CONNECT_5 restarts the whole connect sequence after the
     * reboot, whereas the retry exits of the other error pages go back to CONNECT_5.
     */
    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_1;
    }
}
