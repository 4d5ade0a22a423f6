/*
 * Receives purchase results for the donate screen. A success and a billing error each clear the
 * screen's busy flag first, so donate buttons accept clicks again, then post a result message to
 * the stats and show an OK dialog unless the activity is finishing. A success also consumes
 * repeatable donation products and shows the thanks text.
 */
package app.guide;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import billing.BillingError;
import callbacks.ValuePairSink;
import donation.DonationProduct;
import donation.DonationProductBase;
import app.protocol.DonateResultMessage;

class PurchaseListener implements ValuePairSink {
    
    final DonateScreen screen;
    private final Navigator navigator;
    
    PurchaseListener(DonateScreen screen, Navigator navigator) {
        this.screen = screen;
        this.navigator = navigator;
    }
    
    @Override
    public void accept(Object error) {
        // accept reports a success; its single argument is the bought product.
        onPurchaseSucceeded((DonationProductBase)error);
    }
    
    @Override
    public void acceptPair(Object error, Object param) {
        // acceptPair reports a failure, with the product first and the BillingError second.
        showPurchaseError((DonationProductBase)error, (BillingError)param);
    }
    
    public void showPurchaseError(DonationProductBase error, BillingError param) {
        String title = "SecureTether";
        String message = null;
        // Only these six errors get a text; any other value leaves message null, and the dialog
        // gets a null message.
        switch (param) {
        case SERVICE_NOT_AVAILABLE:
            message = "Google Play payment service unavailable.\n\nPlease try again later.";
            break;
        case SERVER_ERROR:
            message = "Google Play payment server error.\n\nPlease try again later.";
            break;
        case API_ERROR:
            message = "Google Play payment API error.\n\nPlease try again later.";
            break;
        case USER_CANCELLED:
            message = "Donation cancelled.\n\nYou have not been charged.";
            break;
        case NOT_ALLOWED:
            message = "Payment not allowed.\n\nPlease try again later.";
            break;
        case TIMEOUT:
            message = "Google Play payment timed out.\n\nPlease try again.";
            break;
        }
        
        // Update other billing state
        this.screen.ignoreChanges.value = false;
        
        // Show purchase error
        try {
            this.navigator.activity.stats.post(new DonateResultMessage(param));
            // No dialog is built for a finishing activity; the stats message is still posted.
            if (!this.navigator.activity.isFinishing()) {
                AlertDialog.Builder b = new AlertDialog.Builder(this.navigator.activity);
                b.setTitle(title);
                b.setMessage(message);
                b.setPositiveButton("OK", null);
                b.setCancelable(true);
                b.create().show();
            }
        } catch (Throwable t) {
            // Ignore...
        }
    }
    
    public void onPurchaseSucceeded(DonationProductBase error) {
        String title = "SecureTether";
        String message = "Your donation was made successfully!\n\nThank you so much for your support!";
        
        // Update other billing state
        this.screen.ignoreChanges.value = false;
        
        // Show thank you message!
        try {
            // Consume item if it's a repeatable donation
            if (error instanceof DonationProduct && ((DonationProduct)error).repeatable) {
                // Consumed inside the try, so an exception here skips the thanks text, stats and
                // dialog, and is swallowed by the catch.
                error.consume();
            }
            // Show message
            TextView thanksTextView = (TextView)this.navigator.activity.findViewById(R.id.dThanksTextView);
            // If the donate layout is gone, the lookup returns null and this call throws; the
            // catch swallows it, so stats and the dialog are skipped too.
            thanksTextView.setVisibility(View.VISIBLE);
            this.navigator.activity.stats.post(new DonateResultMessage());
            if (!this.navigator.activity.isFinishing()) {
                AlertDialog.Builder b = new AlertDialog.Builder(this.navigator.activity);
                b.setTitle(title);
                b.setMessage(message);
                b.setPositiveButton("OK", null);
                b.setCancelable(true);
                b.create().show();
            }
        } catch (Throwable t) {
            // Ignore...
        }
    }
}
