/*
 * Step 4 covers the optional username and password prompt. "Hide" takes the detour through 4b and
 * 4c to disable the prompt, and that detour returns to step 5. "Next" goes straight to step 5, so
 * both branches meet at the same connect screen.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class WinXpCredentials
extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new WinXpCredentials();
    
    public WinXpCredentials()
    {
        // "Hide" maps to skipStep and "Next" maps to nextStep.
        super(
            "Connect",
            "4. Fill in username and password",
            
            "You may be asked to provide a username and password. " +
            "If you would like to prevent this in the future, tap " +
            "\"Hide\" below. To keep the window, click \"Dial\" and " +
            "tap \"Next\" below. If the window did not show up, " +
            "tap \"Next\" below.",
            
            "Hide",
            "Next",
            "instr/winxp/winxp_connect_4.jpg"
        );
    }
    
    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_4B;
    }
    
    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_5;
    }
}
