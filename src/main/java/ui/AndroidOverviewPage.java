/*
 * Shows the Android overview layout and wires its pair, app-setup and use buttons to listeners,
 * each of which opens a fixed guide page. The back button opens the page returned by
 * getBackInstruction, or is disabled when that is null, so it never gets a listener without a
 * target.
 */
package ui;

import android.widget.Button;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class AndroidOverviewPage extends Screen {
    /**
     * Shared singleton used wherever this page is needed as a Screen.
     */
    public static final Screen INSTANCE = new AndroidOverviewPage();

    @Override
    public void show(Navigator activity) {
        activity.activity.setContentView(R.layout.android_overview);
        ((Button) activity.activity.findViewById(R.id.aoPairButton)).setOnClickListener(new PairButtonListener(this, activity));
        ((Button) activity.activity.findViewById(R.id.aoSetupAppButton)).setOnClickListener(new AppButtonListener(this, activity));
        ((Button) activity.activity.findViewById(R.id.aoUseButton)).setOnClickListener(new ConnectButtonListener(this, activity));
        GuidePage back = getBackInstruction(activity);
        if (back != null) {
            ((Button) activity.activity.findViewById(R.id.aoBackButton)).setOnClickListener(new BackButtonListener(this, back, activity));
        } else {
            ((Button) activity.activity.findViewById(R.id.aoBackButton)).setEnabled(false);
        }
    }
}
