package app.instr.ui;

import android.view.View;

import app.guide.Navigator;

/**
 * An event-handling class that is configured to navigate to the "Other" version of the first
 * instruction step when clicked.
 */
class OsOtherClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // The step is asked for on each click; a null result would throw here.
        owner.otherStep().navigateTo(host);
    }


    OsOtherClickListener(final OsChoiceScreen owner, final Navigator host) {
        this.owner = owner;
        this.host = host;
    }


    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final OsChoiceScreen owner;
}
