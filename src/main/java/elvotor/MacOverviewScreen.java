/*
 * Abstract base for per-version overview screens. show() sets the mac_overview layout, puts the
 * icon given to the constructor into moMacIcon, and wires the pair, PPP and use buttons to
 * listeners that ask the subclass for their pages when clicked. Subclasses supply only the icon
 * resource and the three pages.
 */
package elvotor;

import android.widget.Button;
import android.widget.ImageView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public abstract class MacOverviewScreen extends Screen {
    /**
     * Drawable resource id shown in moMacIcon, fixed per instance.
     */
    private final int iconResId;

    protected MacOverviewScreen(int iconResId) {
        super();
        this.iconResId = iconResId;
    }

    @Override
    public void show(Navigator navigator) {
        // Must come first: every findViewById below looks its id up in this freshly set layout.
        navigator.activity.setContentView(R.layout.mac_overview);

        ((ImageView)navigator.activity.findViewById(R.id.moMacIcon)).setImageResource(iconResId);
        ((Button)navigator.activity.findViewById(R.id.moPairButton)).setOnClickListener
                (new MacOverviewPairListener(this, navigator));
        ((Button)navigator.activity.findViewById(R.id.moPPPButton)).setOnClickListener
                (new MacOverviewPppListener(this, navigator));
        ((Button)navigator.activity.findViewById(R.id.moUseButton)).setOnClickListener
                (new MacOverviewUseListener(this, navigator));

        final GuidePage backInstruction = getBackInstruction(navigator);
        // With no back page the button is disabled rather than given a listener, so it cannot be
        // tapped.
        if (backInstruction != null) {
            ((Button) navigator.activity.findViewById(R.id.moBackButton)).setOnClickListener
                    (new MacOverviewBackListener(this, backInstruction, navigator));
        } else {
            ((Button) navigator.activity.findViewById(R.id.moBackButton)).setEnabled (false);
        }
    }

    /**
     * Each of these three getters must return a page; the listeners call navigateTo on the result
     * without a null check.
     */
    protected abstract GuidePage getPairInstruction();

    protected abstract GuidePage getPppInstruction();

    protected abstract GuidePage getUseInstruction();
}
