package app.instr.ui;

import android.view.View;

import app.guide.Navigator;

/**
 * An event-handling class that is configured to navigate to the connect option when clicked.
 */
class ConnectClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // notify the screen before showing the connect step
        owner.onConnect(host.activity);
        // Runs only after onConnect returns, so the owner's preparation is done before the connect
        // step appears.
        owner.connectStep().navigateTo(host);
    }


    ConnectClickListener(final ConnectScreen owner, final Navigator host) {
        this.owner = owner;
        this.host = host;
    }


    private final Navigator host;
    /**
     * Kept with package access but not read by this class.
     */
    final ConnectScreen owner;
}
