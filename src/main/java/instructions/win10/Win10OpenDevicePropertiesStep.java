/*
 * A fixed Windows 10 instruction screen for opening the paired phone's properties, which then
 * continues to INSTR_WIN_10_PORT_4.
 */
package instructions.win10;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

public class Win10OpenDevicePropertiesStep extends InstructionStep {
    public static final Screen INSTANCE = new Win10OpenDevicePropertiesStep();

    public Win10OpenDevicePropertiesStep() {
        // The buildLabel result sits between "device " and "in the", so the suffix argument
        // supplies the closing quote, the bracket and the trailing space the sentence needs.
        super("2. Connect Serial Port", "3. Open device properties", "a. Click with the right mouse button on your Android device " + LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Devices\" list\nb. Click on \"Properties\" in the pop-up menu", "instr/win10/win10_port_3.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_10_PORT_4;
    }
}
