/*
 * Shows connect step 3 of the Windows XP guide, which tells the user to double-click the saved
 * dial-up connection. The two buttons split the flow. skipStep sends a user who cannot find the
 * connection back to pairing step 1 so the setup can be redone. nextStep continues to the
 * credentials step.
 */
package winxp.connect;

import app.guide.Screen;
import app.guide.GuidePage;

import app.instr.ui.InstructionStepWithSkip;

public class WinXpBeginConnecting
extends InstructionStepWithSkip
{
    public static final Screen INSTANCE = new WinXpBeginConnecting();
    
    public WinXpBeginConnecting()
    {
        // The "Setup" and "Next" labels match skipStep and nextStep below, so renaming a label
        // means checking the route it leads to.
        super(
            "Connect",
            "3. Begin connecting",
            
            "Under \"Dial-up\", find the connection you created. " +
            "If you don't see the connection, tap \"Setup\" below to " +
            "(re-)create it. If you would like a shortcut icon on " +
            "the desktop to connect with a single double-click in the " +
            "future, simply drag the connection to the desktop.\n" +
            "Double-click the connection.\n" +
            "If nothing happens or the properties window for this " +
            "connection shows up, Windows might still be " +
            "disconnecting, which can take up to 30s. If it's been " +
            "more than 30s, Windows dial-up may have crashed (not " +
            "caused by SecureTether...) and you might need to reboot. Sorry.",
            
            "Setup",
            "Next",
            "instr/winxp/winxp_connect_3.jpg"
        );
    }
    
    @Override
    protected GuidePage skipStep()
    {
        return GuidePage.INSTR_WIN_XP_PAIR_1;
    }
    
    @Override
    protected GuidePage nextStep()
    {
        return GuidePage.INSTR_WIN_XP_CONNECT_4;
    }
}
