package app.instr.ui;

import android.view.View;

import app.guide.Navigator;

/**
 * An event-handling class that is configured to navigate to the disconnect screen when clicked.
 */
class DisconnectClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // No onConnect call here; only Connect notifies the screen before navigating.
        owner.disconnectStep().navigateTo(host);
    }


    DisconnectClickListener(final ConnectScreen owner, final Navigator host) {
        this.owner = owner;
        this.host = host;
    }


    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final ConnectScreen owner;
}
