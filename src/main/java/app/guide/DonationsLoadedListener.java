/*
 * Builds the donate page once the product list arrives. Donation products with a level below 6 are
 * placed into one of six slots by level, each gets a state callback, and the thanks text shows
 * when any of them is owned. Each button is then enabled, labelled and wired from its slot. The
 * screen, navigator and purchase listener held here are passed to each DonateButtonListener it
 * creates.
 */
package app.guide;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import callbacks.CollectionSink;
import callbacks.ValuePairSink;
import donation.DonationProduct;
import donation.DonationProductBase;
import donation.ProductType;
import app.protocol.DonateLoadedMessage;
import text.Numbers;

import java.util.Collection;

class DonationsLoadedListener implements CollectionSink {
    
    final DonateScreen screen;
    private final Navigator navigator;
    private final ValuePairSink purchaseListener;
    
    DonationsLoadedListener(DonateScreen screen, Navigator navigator, ValuePairSink purchaseListener) {
        this.screen = screen;
        this.navigator = navigator;
        this.purchaseListener = purchaseListener;
    }
    
    @Override
    public void acceptAll(Collection products) {
        // Update thanksTextView
        View thanksTextView = this.navigator.activity.findViewById(R.id.dThanksTextView);
        // Ignore if the donate layout is no longer shown
        if (thanksTextView == null) return;
        // Hidden at first; it reappears below as soon as one owned product is seen.
        thanksTextView.setVisibility(View.GONE);
        // Update donate buttons
        Button[] donateButtons = new Button[6];
        donateButtons[0] = (Button)this.navigator.activity.findViewById(R.id.dDonate1Button);
        donateButtons[1] = (Button)this.navigator.activity.findViewById(R.id.dDonate2Button);
        donateButtons[2] = (Button)this.navigator.activity.findViewById(R.id.dDonate3Button);
        donateButtons[3] = (Button)this.navigator.activity.findViewById(R.id.dDonate4Button);
        donateButtons[4] = (Button)this.navigator.activity.findViewById(R.id.dDonate5Button);
        donateButtons[5] = (Button)this.navigator.activity.findViewById(R.id.dDonate6Button);
        DonationSlot[] slots = new DonationSlot[6];
        int allCount = 0;
        int donationsCount = 0;
        int ownedCount = 0;
        String currencySymbol = null;
        // allCount counts every product, donationsCount only donation-type ones, and ownedCount
        // only purchased donations with a level below 6.
        for (Object p : products) {
            allCount += 1;
            if ( ((DonationProductBase)p).type == ProductType.DONATION) {
                DonationProduct dp = (DonationProduct)p;
                donationsCount += 1;
                // Levels 0 to 5 map to buttons 1 to 6; donations with higher levels are counted
                // but get no slot.
                if (dp.level < 6) {
                    if (slots[dp.level] == null) {
                        slots[dp.level] = new DonationSlot();
                    }
                    DonationSlot slot = slots[dp.level];
                    // Must register callbacks!
                    if (dp.repeatable) {
                        // A repeatable product fills pendingOffer and a one-time product fills
                        // offer, so one level may hold both; ConsumeCallback consumes the former
                        // when its flag turns true, while ItemStateCallback copies the latter's
                        // flag into slot.purchased.
                        slot.pendingOffer = dp;
                        dp.addStateCallback(new ConsumeCallback(this), true);
                    } else {
                        slots[dp.level].offer = dp;
                        dp.addStateCallback(new ItemStateCallback(this, slot), true);
                    }
                    if (dp.isPurchased()) {
                        slots[dp.level].purchased = true;
                        ownedCount += 1;
                        thanksTextView.setVisibility(View.VISIBLE);
                    }
                    // The title shows the currency of the last placed donation; it stays null when
                    // no donation got a slot, which hides all six buttons below.
                    currencySymbol = dp.info.currency;
                }
            }
        }
        
        // Set donate-title with currency
        if (currencySymbol == null) {
            ((TextView)this.navigator.activity.findViewById(R.id.dAmountTextView)).setText("Donations unavailable...\nPlease try again later...");
            for (Button b : donateButtons) {
                b.setVisibility(View.GONE);
            }
        } else {
            ((TextView)this.navigator.activity.findViewById(R.id.dAmountTextView)).setText("Choose amount (" + currencySymbol + "):");
            for (Button b : donateButtons) {
                b.setVisibility(View.VISIBLE);
            }
        }
        
        // Send statistics
        this.navigator.activity.stats.post(new DonateLoadedMessage(currencySymbol, allCount, donationsCount, ownedCount));
        
        // Update donate buttons to reflect the slots
        for (int i = 0; i < 6; ++i) {
            DonationSlot slot = slots[i];
            Button b = donateButtons[i];
            // A slot with only a repeatable product and no one-time offer leaves its button
            // disabled, since the label and listener need slot.offer.
            if (slot != null && slot.offer != null) {
                if (slot.pendingOffer != null || !slot.purchased) {
                    b.setEnabled(true);
                    // Rounds the amount to the nearest whole unit, e.g. 4.99 + 0.5 = 5.49
                    // truncates to 5, while 2.40 gives 2.
                    b.setText(Numbers.format((int)(slot.offer.info.amount + 0.5), '\u2009'));
                    b.setOnClickListener(new DonateButtonListener(this, this.navigator, i, slot, b, this.purchaseListener));
                } else {
                    // Owned one-time offer with no repeatable one left: the button stays visible
                    // but disabled.
                    b.setEnabled(false);
                }
            } else {
                b.setEnabled(false);
            }
        }
    }
    
}
