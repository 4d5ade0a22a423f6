/*
 * Shows the Windows XP step of selecting the phone in the Devices list and opening its properties,
 * passing titles, text and an image path to InstructionStep.
 */
package app.instructions;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

public class WinXpDevicePropertiesStep extends InstructionStep {
    /**
     * Created once when the class is initialized and shared through INSTANCE.
     */
    public static final Screen INSTANCE = new WinXpDevicePropertiesStep();

    public WinXpDevicePropertiesStep() {
        super("2. Connect Serial Port", "3. Open device properties",
                "a. Click on your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Devices\" list to select it\n" +
                "b. Click \"Properties\"",
                "instr/winxp/winxp_port_3.png");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_XP_PORT_4;
    }
}
