package app.instr.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * A screen providing a common style for Connect/Manage/Disconnect options.
 */
public abstract class ConnectScreen extends Screen {

    /**
     * The ID of the platform icon.
     */
    private final int iconResource;


    /**
     * The resource ID is applied to the platform icon each time the screen is shown.
     */
    protected ConnectScreen(int iconResource) {
        this.iconResource = iconResource;
    }


    /**
     * Show the connect screen options.
     *
     * @param activity the activity on which the connect screen is to appear.
     */
    @Override
    public void show(final Navigator activity) {
        // The layout must be set first, because every findViewById below looks up views inside it.
        activity.activity.setContentView(R.layout.connect);
        ((ImageView)activity.activity.findViewById(R.id.ctOSIcon)).setImageResource(iconResource);
        ((Button)activity.activity.findViewById(R.id.ctConnectButton)).setOnClickListener(
                new ConnectClickListener(this, activity));
        ((Button)activity.activity.findViewById(R.id.ctManageButton)).setOnClickListener(
                new ManageClickListener(this, activity));
        ((Button)activity.activity.findViewById(R.id.ctDisconnectButton)).setOnClickListener(
                new DisconnectClickListener(this, activity));

        // is a back button required?
        final GuidePage backStep = getBackInstruction(activity);

        // initialize the back button to the correct instruction step
        if (backStep != null) {
            ((Button)activity.activity.findViewById(R.id.ctBackButton)).setOnClickListener(
                    new BackClickListener(this, backStep, activity));
        } else {
            ((Button)activity.activity.findViewById(R.id.ctBackButton)).setEnabled(false);
        }
    }


    /**
     * Called when Connect has been clicked, before the connect step is shown.
     *
     * @param context the current Android context.
     */
    protected void onConnect(final Context context) {
    }


    /**
     * The step to execute when Connect has been selected.
     *
     * @return GuidePage specifying the Connect step to display.
     */
    protected abstract GuidePage connectStep();


    /**
     * The step to execute when Manage has been selected.
     *
     * @return GuidePage specifying the step to display.
     */
    protected abstract GuidePage manageStep();


    /**
     * The step to execute when Disconnect has been selected.
     *
     * @return GuidePage specifying the step to display.
     */
    protected abstract GuidePage disconnectStep();
}
