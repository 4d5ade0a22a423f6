/*
 * Shows the donation layout from a single shared instance and wires its controls. A purchase
 * listener is handed to the donations-loaded listener registered on the activity, and the rate and
 * share buttons get click listeners. The back button leads to the previous guide page.
 */
package app.guide;

import android.widget.Button;

import app.holder.ObjectHolder;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class DonateScreen extends Screen {
    public static final Screen INSTANCE = new DonateScreen();
    private DonateScreen() {
    }

    final ObjectHolder ignoreChanges = new ObjectHolder(false);

    public void show(final Navigator context) {
        context.activity.setContentView(R.layout.donate);

        final PurchaseListener listener = new PurchaseListener(this, context);

        context.activity.setDonationsListener(new DonationsLoadedListener(this, context, listener));

        context.activity.historyStack.setBackEnabled(true, null);

        ((Button) context.activity.findViewById(R.id.dRateButton)).setOnClickListener(
            new DonateCloseListener(this, context));

        ((Button) context.activity.findViewById(R.id.dShareButton)).setOnClickListener(
            new ShareClickListener(this, context));

        GuidePage backInstruction = getBackInstruction(context);
        // When the navigator reports no previous page, the back button is disabled rather than
        // left without a listener.
        if (backInstruction != null) {
            ((Button) context.activity.findViewById(R.id.dBackButton)).setOnClickListener(
            	new DonateScreenNavListener(this, backInstruction, context));
        } else {
            ((Button) context.activity.findViewById(R.id.dBackButton)).setEnabled(false);
        }
    }
}
