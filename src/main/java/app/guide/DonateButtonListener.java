/*
 * Handles a click on one of the six donate buttons: it records the click in the stats, then buys
 * the slot's one-time offer, or its repeatable offer once the one-time offer is owned.
 */
package app.guide;

import android.view.View;
import android.widget.Button;

import callbacks.ValuePairSink;
import app.protocol.DonateClickLongMessage;

class DonateButtonListener implements View.OnClickListener {
    
    final DonationsLoadedListener listener;
    private final Navigator navigator;
    private final int index;
    private final DonationSlot slot;
    private final Button button;
    private final ValuePairSink purchaseListener;
    
    DonateButtonListener(DonationsLoadedListener listener, Navigator navigator, int index, DonationSlot slot, Button button, ValuePairSink purchaseListener) {
        this.listener = listener;
        this.navigator = navigator;
        this.index = index;
        this.slot = slot;
        this.button = button;
        this.purchaseListener = purchaseListener;
    }
    
    @Override
    public void onClick(View v) {
        // Only do something if we're not occupied -- otherwise ignore!
        if (! (Boolean)this.listener.screen.ignoreChanges.value) {
            // Posted for every click that passes the guard; the amount is truncated to an int for
            // the message, e.g. 4.99 becomes 4.
            this.navigator.activity.stats.post(new DonateClickLongMessage(this.index, this.slot.purchased, this.slot.offer.info.currency, (int)this.slot.offer.info.amount));
            if (this.slot.purchased) {
                if (this.slot.pendingOffer == null) {
                    // Owned, with nothing repeatable left to buy, so the button is switched off
                    // instead.
                    this.button.setEnabled(false);
                } else {
                    this.listener.screen.ignoreChanges.value = true; // otherwise, we'll try to purchase twice!!!
                    this.slot.pendingOffer.purchase(this.purchaseListener);
                }
            } else {
                this.listener.screen.ignoreChanges.value = true; // otherwise, we'll try to purchase twice!!!
                this.slot.offer.purchase(this.purchaseListener);
            }
        }
    }
}
