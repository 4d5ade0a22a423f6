package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class that is configured to notify the instruction step and navigate
 * to its next step, when clicked.
 */
class InstructionNextClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // notify the step before moving on
        owner.onNext(host.activity, host.activity.session);
        // Runs only after onNext returns, so anything it stores in the session is there when the
        // next step is shown.
        step.navigateTo(host);
    }


    InstructionNextClickListener(final InstructionStepScreen owner, final Navigator host,
                                 final GuidePage step) {
        this.owner = owner;
        this.host = host;
        this.step = step;
    }


    private final GuidePage step;
    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final InstructionStepScreen owner;
}
