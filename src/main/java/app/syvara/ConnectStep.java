/*
 * Screen where the user watches the script's progress window and reports the result. "Error" leads
 * to the CONNECT_SCRIPT_3 error-identification page, while "Next" means the user is online and
 * leads to the MANAGE page. Neither path changes Bluetooth or service state.
 */
package app.syvara;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class ConnectStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new ConnectStep();

    public ConnectStep() {
        super("Connect", "3. Connect", "A window displaying the connection progress will show up. If it just goes away after a while, tap \"Next\" below (you are now online). If it stays open and displays an error, tap \"Error\" below.", "Error", "Next", "instr/win10/win10_connect_script_2.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_3;
    }

    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_MANAGE;
    }
}
