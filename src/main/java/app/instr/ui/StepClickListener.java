package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class configured to navigate to a specific instruction step when
 * the associated step button has been clicked.
 */
class StepClickListener implements View.OnClickListener{
    /**
     * Only navigates; unlike the action listeners it does not notify the owner first.
     */
    @Override
    public void onClick(View view) {
        step.navigateTo(host);
    }


    StepClickListener(final InstructionStepWithSkip owner, final GuidePage step,
                      final Navigator host) {
        this.owner = owner;
        this.step = step;
        this.host = host;
    }


    /**
     * Kept with package access but not read by this class.
     */
    final InstructionStepWithSkip owner;
    private final GuidePage step;
    private final Navigator host;
}
