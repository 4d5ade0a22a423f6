package app.instr.ui;

import android.widget.Button;
import android.widget.ImageView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * A choice screen allowing the user to select the operating system platform currently being used.
 */
public abstract class OsChoiceScreen extends Screen {

    /**
     * The ID of the platform icon.
     */
    private final int iconResource;


    /**
     * The resource ID is applied to the choice icon each time the screen is shown.
     */
    protected OsChoiceScreen(int iconResource) {
        this.iconResource = iconResource;
    }


    /**
     * Render the screen.
     */
    @Override
    public void show(final Navigator activity) {
        // The layout must be set first, because every findViewById below looks up views inside it.
        activity.activity.setContentView(R.layout.oschoice);
        ((ImageView)activity.activity.findViewById(R.id.osChoiceIcon)).setImageResource(iconResource);

        // set the event handler for each of the selection buttons
        ((Button)activity.activity.findViewById(R.id.osWindowsButton)).setOnClickListener(
                new OsWindowsClickListener(this, activity));
        ((Button)activity.activity.findViewById(R.id.osMacOSButton)).setOnClickListener(
                new OsMacClickListener(this, activity));
        ((Button)activity.activity.findViewById(R.id.osLinuxButton)).setOnClickListener(
                new OsLinuxClickListener(this, activity));
        ((Button)activity.activity.findViewById(R.id.osAndroidButton)).setOnClickListener(
                new OsAndroidClickListener(this, activity));
        ((Button)activity.activity.findViewById(R.id.osOtherButton)).setOnClickListener(
                new OsOtherClickListener(this, activity));

        // is a back button required?
        final GuidePage backStep = getBackInstruction(activity);

        // initialize the back button to the correct instruction step
        if (backStep != null) {
            ((Button)activity.activity.findViewById(R.id.osBackButton)).setOnClickListener(
                    new OsBackClickListener(this, backStep, activity));
        } else {
            ((Button)activity.activity.findViewById(R.id.osBackButton)).setEnabled(false);
        }
    }


    /**
     * This method should return the first step to associate with a Windows-based host,
     * to be called when the user clicks on the button specifying that the Windows platform
     * is in use.
     *
     * @return the first step to be processed when a Windows host is in use.
     */
    protected abstract GuidePage windowsStep();


    /**
     * This method should return the first step to associate with a MacOS-based host,
     * to be called when the user clicks on the button specifying that the MacOS platform
     * is in use.
     *
     * @return the first step to be processed when a host using MacOS is in use.
     */
    protected abstract GuidePage macStep();


    /**
     * This method should return the first step to associate with a Linux-based host,
     * to be called when the user clicks on the button specifying that the Linux platform
     * is in use.
     *
     * @return the first step to be processed when a host using Linux is in use.
     */
    protected abstract GuidePage linuxStep();


    /**
     * This method should return the first step to associate with a Android-based host,
     * to be called when the user clicks on the button specifying that the Android platform
     * is in use.
     *
     * @return the first step to be processed when a host using Android is in use.
     */
    protected abstract GuidePage androidStep();


    /**
     * This method should return the first step to associate with a host using a platform not
     * otherwise specified, to be called when the user clicks on the button specifying that
     * their platform is of type "Other".
     *
     * @return the first step to be processed when a host using an unknown platform is in use.
     */
    protected abstract GuidePage otherStep();

}
