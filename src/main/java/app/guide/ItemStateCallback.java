/*
 * State callback for a one-time donation product: it copies each reported owned flag into the
 * slot, so a later DonateButtonListener click on that button sees the current value.
 */
package app.guide;

import callbacks.FlagSink;
import donation.DonationProductBase;

class ItemStateCallback implements FlagSink {
    
    final DonationsLoadedListener listener;
    private final DonationSlot slot;
    
    ItemStateCallback(DonationsLoadedListener listener, DonationSlot slot) {
        this.listener = listener;
        this.slot = slot;
    }
    
    @Override
    public void accept(Object error, boolean param) {
        setOwned((DonationProductBase)error, param);
    }
    
    public void setOwned(DonationProductBase error, boolean param) {
        slot.purchased = param;
    }
}
