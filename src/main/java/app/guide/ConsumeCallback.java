/*
 * State callback registered on repeatable donation products: when the reported flag is true, it
 * consumes the product passed in.
 */
package app.guide;

import callbacks.FlagSink;
import donation.DonationProductBase;

class ConsumeCallback implements FlagSink {
    
    final DonationsLoadedListener listener;
    
    ConsumeCallback(DonationsLoadedListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void accept(Object error, boolean param) {
        // The product arrives as the first argument and is cast to the donation base type before
        // use.
        consumeIfRequested((DonationProductBase)error, param);
    }
    
    public void consumeIfRequested(DonationProductBase error, boolean param) {
        if (param) {
            error.consume();
        }
    }
}
