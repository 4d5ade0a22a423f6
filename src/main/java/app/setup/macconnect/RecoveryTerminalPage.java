/*
 * Tells the user to open Terminal from the Utilities menu in Recovery Mode, then leads to
 * INSTR_MAC_YOMA_CONNECT_AF.
 */
package app.setup.macconnect;

import app.guide.GuidePage;
import app.guide.Screen;
import app.instr.ui.InstructionStep;

public class RecoveryTerminalPage extends InstructionStep {
    public static final Screen INSTANCE = new RecoveryTerminalPage();

    public RecoveryTerminalPage() {
        super("Connect",
                "10e. Open Terminal",
                "In Recovery Mode, click on the \"Utilities\" menu at the top and click " +
                        "\"Terminal\".",
                "instr/mac_siel/mac_siel_connect_ae.jpg");
    }

    /**
     * Single forward exit; the class adds no Bluetooth or service hook.
     */
    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_MAC_YOMA_CONNECT_AF;
    }
}
