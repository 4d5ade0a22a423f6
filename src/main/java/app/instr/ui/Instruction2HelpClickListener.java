package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class that is configured to navigate to the help screen, when clicked.
 */
class Instruction2HelpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Always goes to the shared help page, whatever step is current.
        GuidePage.HELP.navigateTo(host);
    }


    Instruction2HelpClickListener(final InstructionStep2Screen owner, final Navigator host) {
        this.owner = owner;
        this.host = host;
    }


    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final InstructionStep2Screen owner;
}
