/*
 * Shows step 3, where the user opens the properties of the phone's entry in the Devices list, and
 * moves on to INSTR_WIN_8_PORT_4.
 */
package melrolix;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.LabelBuilder;
import app.instr.ui.InstructionStep;

public class OpenDevicePropertiesStep extends InstructionStep {

    public static final Screen INSTANCE = new OpenDevicePropertiesStep();

    public OpenDevicePropertiesStep() {
        super("2. Connect Serial Port",
                "3. Open device properties",
                "a. Click with the right mouse button on your Android device " +
                        LabelBuilder.buildLabel("(probably called \"", "\") ", "") + "in the \"Devices\" list\n" +
                        "b. Click on \"Properties\" in the pop-up menu",
                "instr/win8/win8_port_3.jpg");
    }

    @Override
    protected GuidePage getNextAction() {
        return GuidePage.INSTR_WIN_8_PORT_4;
    }
}
