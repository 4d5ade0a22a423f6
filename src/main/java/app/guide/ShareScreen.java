/*
 * Shows the share layout from a single shared instance and gives each of its five network buttons
 * its own click listener, which posts a share message and opens that network's share page. The
 * back button returns to the previous guide page, or is disabled when the navigator gives none.
 */
package app.guide;

import android.widget.Button;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class ShareScreen extends Screen {
    public static final Screen INSTANCE = new ShareScreen();

    private ShareScreen() {
    }

    public void show(final Navigator context) {

        // Set before the lookups below, which find the buttons in this layout.
        context.activity.setContentView(R.layout.share);

        ((Button) context.activity.findViewById(R.id.shFacebookButton)).setOnClickListener(
            new FacebookShareListener(this, context));

        ((Button) context.activity.findViewById(R.id.shTwitterButton)).setOnClickListener(
                new TwitterShareListener(this, context));

        ((Button) context.activity.findViewById(R.id.shGPlusButton)).setOnClickListener(
                new GooglePlusShareListener(this, context));

        ((Button) context.activity.findViewById(R.id.shPinterestButton)).setOnClickListener(
                new PinterestShareListener(this, context));

        ((Button) context.activity.findViewById(R.id.shTumblrButton)).setOnClickListener(
                new TumblrShareListener(this, context));

        // back button

        GuidePage backInstruction = getBackInstruction(context);
        // Unlike DonateScreen, this back button uses the generic ScreenNavListener.
        if (backInstruction != null) {
            ((Button) context.activity.findViewById(R.id.shBackButton)).setOnClickListener(
                new ScreenNavListener(this, backInstruction, context));
        } else {
            ((Button) context.activity.findViewById(R.id.shBackButton)).setEnabled(false);
        }
    }

}
