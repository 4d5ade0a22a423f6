package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class configured to navigate to the instructions help screen when
 * the help button has been clicked.
 */
class HelpClickListener implements View.OnClickListener {
    /**
     * Always goes to the shared help page, whatever step is current.
     */
    @Override
    public void onClick(View view) {
        GuidePage.HELP.navigateTo(host);
    }


    HelpClickListener(final InstructionStepWithSkip owner, final Navigator host) {
        this.owner = owner;
        this.host = host;
    }


    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final InstructionStepWithSkip owner;
}
