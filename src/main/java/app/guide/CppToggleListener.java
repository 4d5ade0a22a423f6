/*
 * Sends the CPP profile's new state to the profile service when its settings checkbox is toggled,
 * then shows a pending status text. Both ObjectHolder flags are shared with ProfileStatusListener
 * through SettingsScreen.
 */
package app.guide;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.holder.ObjectHolder;

import bluetooth.service.BluetoothProfileService;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.BluetoothProfile;

class CppToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsScreen settingsScreen;
	private final ObjectHolder ignoreChanges;
	private final Navigator context;
	private final ObjectHolder enabledState;
	private final TextView statusText;

	CppToggleListener(
		final SettingsScreen instance,
		final ObjectHolder ignoreChanges,
		final Navigator context,
		final ObjectHolder enabledState,
		final TextView statusText) {
		this.settingsScreen = instance;
		this.ignoreChanges = ignoreChanges;
		this.context = context;
		this.enabledState = enabledState;
		this.statusText = statusText;
	}

	// Method invoked on the ui thread.
	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		// This is true only while ProfileStatusListener syncs the box, so those programmatic
		// changes are not sent back to the service.
		if (!(Boolean)ignoreChanges.value) {
			BluetoothProfileService.sendState(context.activity.serviceHandle, BluetoothProfile.CPP, isChecked);
			// Holds the last reported serviceRunning flag; while it is false the tethering-off
			// text stays in place.
			if ((Boolean)enabledState.value) {
				statusText.setText(isChecked ? "Status: Turning on..." : "Status: Turning off...");
			}
		}
	}
}
