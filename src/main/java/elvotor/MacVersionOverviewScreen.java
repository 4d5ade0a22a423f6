/*
 * Version picker that opens overview pages. It sets the same mac_version layout as
 * MacVersionScreen and uses the same button ids, but its three buttons lead to the
 * INSTR_MAC_*_OVERVIEW pages instead of the connect pages. The back button gets a listener only
 * when a back page exists.
 */
package elvotor;

import android.widget.Button;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class MacVersionOverviewScreen extends Screen {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final Screen INSTANCE = new MacVersionOverviewScreen();

    private MacVersionOverviewScreen() { }

    @Override
    public void show(Navigator navigator) {
        // Must come before the lookups, since every button id below is found in this layout.
        navigator.activity.setContentView(R.layout.mac_version);

        ((Button)navigator.activity.findViewById(R.id.mvSiElButton)).setOnClickListener
                (new MacOverviewSielClickListener(this, navigator));
        ((Button)navigator.activity.findViewById(R.id.mvYoMaButton)).setOnClickListener
                (new MacOverviewYomaClickListener(this, navigator));
        ((Button)navigator.activity.findViewById(R.id.mvMoLtButton)).setOnClickListener
                (new MacOverviewMoltClickListener(this, navigator));

        final GuidePage backInstruction = getBackInstruction(navigator);
        // A null back page disables the button instead of wiring it, so a tap does nothing.
        if (backInstruction != null) {
            ((Button) navigator.activity.findViewById(R.id.mvBackButton)).setOnClickListener
                    (new MacVersionOverviewBackListener(this, backInstruction, navigator));
        } else {
            ((Button) navigator.activity.findViewById(R.id.mvBackButton)).setEnabled (false);
        }
    }

}
