/*
 * Dial-up step 7 asks the user to check only the modem noted earlier. The text stresses that the
 * "#x" suffix is what tells it apart from other modems with the same name. The step continues to
 * step 8, and when no choice is offered the user simply taps Next.
 */
package winxp.dialup;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpSelectModem
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpSelectModem();
    
    public WinXpSelectModem()
    {
        super(
            "4. Create Connection",
            "7. Select modem",
            
            "If there are multiple modems installed in your computer, " +
            "you will be prompted to choose the one you want to use " +
            "(otherwise tap \"Next\" below).\n" +
            "a. Click the boxes as needed to check only the modem that " +
            "you wrote down earlier (\"Standard 33600 bps Modem\" or " +
            "\"Standard 33600 bps Modem #x\", where 'x' is a number and " +
            "is very important!)\n" +
            "b. Click \"Next\"",
            
            "instr/winxp/winxp_dial_7.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_DIAL_8;
    }
}
