package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * An event-handling class that is configured to navigate to the configured back-step
 * instruction step when clicked.
 */
class BackClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The step was fixed when the screen was shown and is not null there.
        step.navigateTo(host);
    }


    BackClickListener(final ConnectScreen owner, final GuidePage step, final Navigator host) {
        this.owner = owner;
        this.step = step;
        this.host = host;
    }


    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final ConnectScreen owner;
    private final GuidePage step;
}
