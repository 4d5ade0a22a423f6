/*
 * On click, records a rate event in the stats and then asks the service controller to start
 * rating; no navigation happens here.
 */
package app.guide;

import android.view.View;

import app.protocol.RateClickMessage;

class DonateCloseListener implements View.OnClickListener {
    
    final DonateScreen screen;
    private final Navigator navigator;
    
    DonateCloseListener(DonateScreen screen, Navigator navigator) {
        this.screen = screen;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        this.navigator.activity.stats.post(new RateClickMessage());
        this.navigator.serviceController.rate();
    }
    
}
