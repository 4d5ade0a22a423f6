package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class that notifies its owner through {@code onSkip} and then
 * navigates to the configured step.
 */
class ActionClickListener implements View.OnClickListener {
    /**
     * The owner's onSkip runs before navigation so it can act while the current page is still
     * showing.
     */
    @Override
    public void onClick(View view) {
        // notify the owner before navigating
        owner.onSkip(host.activity);
        step.navigateTo(host);
    }


    ActionClickListener(final InstructionStepWithSkip owner, final Navigator host,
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
    final InstructionStepWithSkip owner;
}
