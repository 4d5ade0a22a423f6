/*
 * Troubleshooting screen in the 633 checks that looks for a known Windows bug. "Bug" leads to the
 * BUG_1 page to test for and fix it, while "Next", meant for users who already tried that,
 * continues to CONNECT_SCRIPT_4D. Unlike the Retry path in ConnectivityCheckStep, neither choice
 * touches Bluetooth or the service.
 */
package app.syvara;

import app.guide.GuidePage;
import app.guide.Screen;

import app.instr.ui.InstructionStepWithSkip;

public class WindowsBugCheckStep extends InstructionStepWithSkip {
    public static final Screen INSTANCE = new WindowsBugCheckStep();

    public WindowsBugCheckStep() {
        super("Connect", "5c. Check Windows 10 bug", "Microsoft released an update for Windows 10 on April 5th, 2017 that introduced a bug that also causes this error. They fixed the bug with an update on June 17th, but let's check if your version of Windows is affected. If so, we can fix the problem. Press any key (or close the window) and tap \"Bug\" below. If you already went through this check and it didn't fix the issue, tap \"Next\" below.",
                "Bug", "Next", "instr/win10/win10_connect_script_4.png");
    }

    @Override
    protected GuidePage skipStep() {
        return GuidePage.INSTR_WIN_10_BUG_1;
    }
    
    @Override
    protected GuidePage nextStep() {
        return GuidePage.INSTR_WIN_10_CONNECT_SCRIPT_4D;
    }
}
