/*
 * Handles the settings back button by unregistering the global state listener and then navigating
 * to the page captured when the screen was shown.
 */
package app.guide;

import android.view.View;

import bluetooth.service.StateListener;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.Main;

class SettingsBackListener implements View.OnClickListener {
    final SettingsScreen settingsScreen;
    private final Navigator context;
    private final GuidePage backInstruction;

    SettingsBackListener(
        final SettingsScreen instance,
        final GuidePage backInstruction,
        final Navigator context) {
        this.settingsScreen = instance;
        this.backInstruction = backInstruction;
        this.context = context;
    }

    // Method invoked on the ui thread.
    @Override
    public void onClick(final View view) {
        // This is cleared before navigating, so the ProfileStatusListener registered by
        // SettingsScreen is no longer the global listener.
        Main.setStateListener((StateListener) null);
        this.backInstruction.navigateTo(context);
    }
}
