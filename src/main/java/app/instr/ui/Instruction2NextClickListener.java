package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class that is configured to notify the instruction step and navigate
 * to its next step, when clicked.
 */
class Instruction2NextClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // notify the step before moving on
        owner.onNext(host.activity);
        // It runs first so the owner acts before the next step appears.
        step.navigateTo(host);
    }


    Instruction2NextClickListener(final InstructionStep2Screen owner, final Navigator host,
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
    final InstructionStep2Screen owner;
}
