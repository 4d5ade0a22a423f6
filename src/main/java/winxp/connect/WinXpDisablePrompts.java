/*
 * Step 4c ends the prompt-hiding detour that starts from step 4's "Hide". After the user unchecks
 * both prompts on the Options tab, getNextAction rejoins the main path at step 5 instead of
 * returning to step 4.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStep;

public class WinXpDisablePrompts
extends InstructionStep
{
    public static final Screen INSTANCE = new WinXpDisablePrompts();
    
    public WinXpDisablePrompts()
    {
        super(
            "Connect",
            "4c. Disable prompts",
            
            "a. Click on the \"Options\" tab\n" +
            "b. Click the boxes as needed to uncheck \"Prompt for name and password, certificate, etc.\" and \"Prompt for phone number\"\n" +
            "c. Click \"OK\"",
            
            "instr/winxp/winxp_connect_4c.png"
        );
    }
    
    @Override
    protected GuidePage getNextAction()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_5;
    }
}
