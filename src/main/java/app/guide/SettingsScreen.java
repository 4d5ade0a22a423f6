/*
 * Builds the settings screen: three preference checkboxes, a back button, and four profile
 * checkboxes with status texts. The profile boxes share two ObjectHolder flags between their
 * toggle listeners and two ProfileStatusListener instances. One instance is registered globally
 * for later state changes without checkbox syncing, and the other is passed to requestStates and
 * also sets the boxes. The back listener clears the global one when leaving.
 */
package app.guide;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.holder.ObjectHolder;

import bluetooth.service.BluetoothProfileService;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.Main;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.ServiceListener;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.BluetoothProfile;

import prefs.BooleanConverter;

public class SettingsScreen extends Screen {
    public static final Screen INSTANCE = new SettingsScreen();

    private SettingsScreen() {
    }

    /**
     * Each call creates new flag holders and listeners, so nothing from an earlier visit to the
     * screen is reused.
     */
    public void show(final Navigator context) {
        // The layout must be set first, because every findViewById below looks up views in it.
        context.activity.setContentView(R.layout.settings);

        //--------------------------------------------------------------------------------------------------------------
        // autostart
        //--------------------------------------------------------------------------------------------------------------
        ((CheckBox) context.activity.findViewById(R.id.sAutostartCheckbox)).setChecked(ServiceListener.isEnabled(
            context.activity));

        ((CheckBox) context.activity.findViewById(R.id.sAutostartCheckbox)).setOnCheckedChangeListener(
            new AutostartListener(this, context));

        //--------------------------------------------------------------------------------------------------------------
        // launch at startup
        //--------------------------------------------------------------------------------------------------------------

        boolean launchAtStartup = true;
        // The box defaults to checked when "autoOn" was never stored. It is set before its
        // listener is attached, so this initial state is not written back.
        if (context.activity.settings.contains("autoOn")) {
            // Only a result identical to Boolean.FALSE unchecks the box; any other result,
            // including null, leaves it checked.
            launchAtStartup = context.activity.settings.read("autoOn", new BooleanConverter()) != Boolean.FALSE;
        }

        ((CheckBox) context.activity.findViewById(R.id.sStartlaunchCheckbox)).setChecked(launchAtStartup);

        ((CheckBox) context.activity.findViewById(R.id.sStartlaunchCheckbox)).setOnCheckedChangeListener(
            new LaunchAtStartupListener(this, context));

        //--------------------------------------------------------------------------------------------------------------
        // welcome
        //--------------------------------------------------------------------------------------------------------------

        boolean welcome = true;
        // Same default-true rule as launch at startup, applied to the "welcome" key.
        if (context.activity.settings.contains("welcome")) {
            welcome = context.activity.settings.read("welcome", new BooleanConverter()) != Boolean.FALSE;
        }

        ((CheckBox) context.activity.findViewById(R.id.sStartWelcomeCheckbox)).setChecked(welcome);

        ((CheckBox) context.activity.findViewById(R.id.sStartWelcomeCheckbox)).setOnCheckedChangeListener(
            new WelcomeListener(this, context));

        //--------------------------------------------------------------------------------------------------------------
        // back button
        //--------------------------------------------------------------------------------------------------------------

        GuidePage backInstruction = getBackInstruction(context);
        // A null previous page disables the back button instead of wiring it.
        if (backInstruction != null) {
            ((Button) context.activity.findViewById(R.id.sBackButton))
                .setOnClickListener(new SettingsBackListener(this, backInstruction, context));
        } else {
            ((Button) context.activity.findViewById(R.id.sBackButton)).setEnabled(false);
        }

        // Starts false, so the toggle listeners show no pending text until a state callback
        // reports the service running.
        final ObjectHolder enabledState = new ObjectHolder(false);
        // Raised only while a ProfileStatusListener syncs a checkbox, so those changes are not
        // sent to the service.
        final ObjectHolder ignoreChanges = new ObjectHolder(false);

        final CheckBox sppCheckBox = ((CheckBox) context.activity.findViewById(R.id.sSPPCheckbox));
        // The CPP profile uses the layout's custom checkbox and custom status view.
        final CheckBox cppCheckBox = ((CheckBox) context.activity.findViewById(R.id.sCustomCheckbox));
        final CheckBox dunCheckBox = ((CheckBox) context.activity.findViewById(R.id.sDUNCheckbox));
        final CheckBox lapCheckBox = ((CheckBox) context.activity.findViewById(R.id.sLAPCheckbox));

        final TextView sppStatusView = ((TextView) context.activity.findViewById(R.id.sSPPStatus));
        final TextView cppStatusView = ((TextView) context.activity.findViewById(R.id.sCustomStatus));
        final TextView dunStatusView = ((TextView) context.activity.findViewById(R.id.sDUNStatus));
        final TextView lapStatusView = ((TextView) context.activity.findViewById(R.id.sLAPStatus));

        // All four toggle listeners share the same two holders with both status listeners below.
        sppCheckBox.setOnCheckedChangeListener(new SppToggleListener(this, ignoreChanges, context, enabledState, sppStatusView));

        cppCheckBox.setOnCheckedChangeListener(new CppToggleListener(this, ignoreChanges, context, enabledState, cppStatusView));

        dunCheckBox.setOnCheckedChangeListener(new DunToggleListener(this, ignoreChanges, context, enabledState, dunStatusView));

        lapCheckBox.setOnCheckedChangeListener(new LapToggleListener(this, ignoreChanges, context, enabledState, lapStatusView));

        // Registered globally with syncing off, so later state changes update the status texts but
        // leave the user's checkbox choices alone.
        Main.setStateListener(
            new ProfileStatusListener(this, enabledState, ignoreChanges,
                                      sppStatusView, cppStatusView, dunStatusView, lapStatusView,
                                      sppCheckBox, cppCheckBox, dunCheckBox, lapCheckBox,
                                      false));

        // States reported for this request go to a second instance with syncing on, so they also
        // set the checkboxes. Its ignoreChanges guard keeps those sets from being sent back to the
        // service.
        BluetoothProfileService.requestStates(
            BluetoothProfile.class,
            context.activity.serviceHandle,
            true, new ProfileStatusListener(this, enabledState, ignoreChanges,
                                            sppStatusView, cppStatusView, dunStatusView, lapStatusView,
                                            sppCheckBox, cppCheckBox, dunCheckBox, lapCheckBox,
                                            true));
    }
}
