/*
 * Gives the start-menu path to the network center, with the same text as
 * VistaOpenNetworkCenterStep minus the sentence about skipping. Being a plain InstructionStep, it
 * offers no way to skip making the shortcut.
 */
package app.vista.manual;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class VistaOpenNetworkCenterInfoStep extends InstructionStep
{
    public static final Screen instance = new VistaOpenNetworkCenterInfoStep();
    public VistaOpenNetworkCenterInfoStep()
    {
        super("Connect",
                "2. Open network center",
                "a. Click on the start button\n" +
                        "b. Click on \"Control Panel\" in the start menu\n" +
                        "c. Click on \"Classic View\" if needed (you can switch back to" +
                        " \"Control Panel Home\" later, if you like)\n" +
                        "d. Double-click on \"Network and Sharing Center\"",
                "instr/winv/winv_connect_2.jpg");
    }

    @Override
    protected GuidePage getNextAction()
    {
        // The same page that nextStep returns in VistaOpenNetworkCenterStep, so both variants go
        // on identically.
        return GuidePage.INSTR_WIN_VISTA_CONNECT_2B;
    }
}
