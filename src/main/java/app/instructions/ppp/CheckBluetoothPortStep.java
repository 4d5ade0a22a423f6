/*
 * Step 3 of the PPP setup has the user list /dev/tty.* in Terminal and note the serial port ending
 * in SecureTetherSPP. A name hint built by LabelBuilder is shown as part of the text. The Fix and
 * Next buttons split the flow: Fix enters the 3b to 3f detour that un-pairs and re-pairs the
 * device, and Next continues with preparing the ppp files.
 */
package app.instructions.ppp;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStepWithSkip;

public class CheckBluetoothPortStep extends InstructionStepWithSkip {

    public static final Screen INSTANCE = new CheckBluetoothPortStep();

    public CheckBluetoothPortStep() {
        super("2. Setup PPP",
                "3. Check for Bluetooth port",
                "a. Resize the Terminal window to at least 110x24 as shown in the title bar.\n" +
                        "b. In the window, type \"ls /dev/tty.*\" (without quotes and with only a single space after " +
                        "\"ls\" (which starts with a lower case L)) and press the [enter] key.\n" +
                        "c. In the list that prints, find an entry for the port assigned to your Android device " +
                        "that ends in SecureTetherSPP " +
                        LabelBuilder.buildLabel("(probably \"/dev/tty.", "-SecureTetherSPP\") ", "") +
                        "and write it down exactly.\n" +
                        "If no such entry exists and you are sure that you entered the command correctly " +
                        "(you can type it again if you didn't), tap \"Fix\" below to un-pair and re-pair your device " +
                        "(Mac OS seems to sometimes forget mapped serial ports).",
                "Fix",
                "Next",
                "instr/mac_siel/mac_siel_ppp_3.png");
    }

    @Override
    protected GuidePage skipStep() {
        // Fix is the skip button. It goes to PPP_3B to reopen Bluetooth settings, because the text
        // says macOS can lose the mapped serial port and re-pairing brings it back.
        return GuidePage.INSTR_MAC_YOMA_PPP_3B;
    }

    @Override
    protected GuidePage nextStep() {
        // Next assumes the port was found and written down, and moves on to PPP_4.
        return GuidePage.INSTR_MAC_YOMA_PPP_4;
    }
}
