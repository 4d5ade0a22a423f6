/*
 * Version picker for the connect flow. show() sets the mac_version layout and wires the
 * mvSiElButton, mvYoMaButton and mvMoLtButton buttons to listeners that open the matching
 * CONNECT_MAC_* pages. The back button is wired only when getBackInstruction returns a page;
 * otherwise it is disabled.
 */
package elvotor;

import android.widget.Button;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class MacVersionScreen extends Screen {
    /**
     * Single shared instance; with the constructor private, outside code can only use this one.
     */
    public static final Screen INSTANCE = new MacVersionScreen();

    private MacVersionScreen() {
        // disallow creating instances of this class.
    }

    @Override
    public void show(Navigator navigator) {
        // Must run before the findViewById calls, which look their ids up in this layout.
        navigator.activity.setContentView(R.layout.mac_version);

        ((Button)navigator.activity.findViewById(R.id.mvSiElButton)).setOnClickListener
                (new MacVersionSielClickListener(this, navigator));
        ((Button)navigator.activity.findViewById(R.id.mvYoMaButton)).setOnClickListener
                (new MacVersionYomaClickListener(this, navigator));
        ((Button)navigator.activity.findViewById(R.id.mvMoLtButton)).setOnClickListener
                (new MacVersionMoltClickListener(this, navigator));

        final GuidePage backInstruction = getBackInstruction(navigator);
        // When there is no back page the button is disabled rather than left without a listener.
        if (backInstruction != null) {
            ((Button)navigator.activity.findViewById(R.id.mvBackButton)).setOnClickListener
                    (new MacVersionBackListener(this, backInstruction, navigator));
        } else {
            ((Button)navigator.activity.findViewById(R.id.mvBackButton)).setEnabled(false);
        }
    }
}
