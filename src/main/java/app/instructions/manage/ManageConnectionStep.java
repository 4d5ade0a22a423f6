/*
 * Tells the user to open the web interface in a browser to watch and manage the live connection,
 * and points to Tools for a one-click desktop shortcut.
 */
package app.instructions.manage;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStep;

public class ManageConnectionStep extends InstructionStep {

    public static final Screen INSTANCE = new ManageConnectionStep();

    public ManageConnectionStep() {
        super("Manage Connection",
                "Launch browser",
                "Use your favorite browser to connect to http://webui.example to monitor and " +
                        "manage your connection. If you click on \"Tools\", you will find instructions " +
                        "to create an icon on your desktop that allows you to connect with a single " +
                        "double-click. Tap \"Next\" below when you want to disconnect.",
                "instr/mac_siel/mac_siel_manage_1.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        // Next leads to the first disconnect page, which the screen text offers for when the user
        // is done.
        return GuidePage.INSTR_MAC_YOMA_DISCONNECT_1;
    }
}
