package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class that is configured to navigate to the step behind the Previous
 * button of an instruction step, when clicked.
 */
class Instruction2PreviousClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Navigates to the target chosen in show; this listener is only attached when that target
        // is not null.
        step.navigateTo(host);
    }


    Instruction2PreviousClickListener(final InstructionStep2Screen owner,
                                      final GuidePage step, final Navigator host) {
        this.owner = owner;
        this.step = step;
        this.host = host;
    }


    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final InstructionStep2Screen owner;
    private final GuidePage step;
}
