package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class that is configured to navigate to the back step of an
 * instruction step, when clicked.
 */
class Instruction2BackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The step was fixed when the screen was shown and is not null there.
        step.navigateTo(host);
    }


    Instruction2BackClickListener(final InstructionStep2Screen owner, final GuidePage step,
                                  final Navigator host) {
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
