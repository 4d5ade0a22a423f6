/*
 * Turns profile state callbacks from the Bluetooth service into status text on the settings screen
 * and, optionally, into checkbox state. Every callback records serviceRunning in the shared
 * enabledState holder, which the toggle listeners read. It then picks a message and funnels it
 * through updateStatus to that profile's status view. With syncCheckBoxes on, updateStatus also
 * sets the profile's checkbox, wrapped in the shared ignoreChanges flag so the toggle listener
 * does not send the change back. SettingsScreen builds one instance without syncing as the global
 * listener and one with syncing for the initial state request.
 */
package app.guide;

import android.widget.CheckBox;
import android.widget.TextView;

import app.holder.ObjectHolder;

import bluetooth.service.StateListener;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.BluetoothProfile;

class ProfileStatusListener implements StateListener {
	final SettingsScreen settingsScreen;
	/**
	 * Shared with the toggle listeners; each show method overwrites it with serviceRunning.
	 */
	private final ObjectHolder enabledState;
	private final ObjectHolder ignoreChanges;
	/**
	 * When false, only status texts change and the checkboxes keep whatever the user set.
	 */
	private final boolean syncCheckBoxes;
	private final TextView sppStatusView;
	private final TextView cppStatusView;
	private final TextView dunStatusView;
	private final TextView lapStatusView;

	private final CheckBox sppCheckBox;
	private final CheckBox cppCheckBox;
	private final CheckBox dunCheckBox;
	private final CheckBox lapCheckBox;

	protected ProfileStatusListener(
		final SettingsScreen instance,
		final ObjectHolder enabledState,
		final ObjectHolder ignoreChanges,
		final TextView sppStatusView,
		final TextView cppStatusView,
		final TextView dunStatusView,
		final TextView lapStatusView,
		final CheckBox sppCheckBox,
		final CheckBox cppCheckBox,
		final CheckBox dunCheckBox,
		final CheckBox lapCheckBox,
		final boolean syncCheckBoxes) {
		this.settingsScreen = instance;
		this.enabledState = enabledState;
		this.ignoreChanges = ignoreChanges;
		this.syncCheckBoxes = syncCheckBoxes;

		this.sppStatusView = sppStatusView;
		this.cppStatusView = cppStatusView;
		this.dunStatusView = dunStatusView;
		this.lapStatusView = lapStatusView;

		this.sppCheckBox = sppCheckBox;
		this.cppCheckBox = cppCheckBox;
		this.dunCheckBox = dunCheckBox;
		this.lapCheckBox = lapCheckBox;
	}

	/**
	 * The callbacks map to messages as follows: disabled shows Off, error shows the listening
	 * channel, enabled shows Bluetooth is off, connected shows Listening, and connecting shows
	 * blocked or busy. Each callback casts profile to BluetoothProfile, so an enum of another type
	 * throws ClassCastException.
	 */
	@Override
	public void onDisabled(final boolean serviceRunning, final Enum profile) {
		this.showOff(serviceRunning, (BluetoothProfile)profile);
	}

	@Override
	public void onError(final boolean serviceRunning, final Enum profile, final int channel) {
		this.showListeningOnChannel(serviceRunning, (BluetoothProfile)profile, channel);
	}

	@Override
	public void onEnabled(final boolean serviceRunning, final Enum profile) {
		this.showBluetoothOff(serviceRunning, (BluetoothProfile)profile);
	}

	@Override
	public void onConnected(final boolean serviceRunning, final Enum profile) {
		this.showListening(serviceRunning, (BluetoothProfile)profile);
	}

	@Override
	public void onConnecting(final boolean serviceRunning, final Enum profile) {
		this.showProfileBlocked(serviceRunning, (BluetoothProfile)profile);
	}

	/**
	 * When serviceRunning is false every show method shows "Tethering is off", whatever the
	 * callback was.
	 */
	public void showListeningOnChannel(boolean serviceRunning, final BluetoothProfile profile, int channel) {
		// For example, onError(true, DUN, 3) sets enabledState to true and shows "Status:
		// Listening on channel 3" in the DUN status view.
		enabledState.value = serviceRunning;
		updateStatus(profile,
		             serviceRunning ? "Status: Listening on channel " + channel : "Status: Tethering is off",
		             true);
	}

	public void showListening(final boolean serviceRunning, final BluetoothProfile profile) {
		enabledState.value = serviceRunning;
		updateStatus(profile, serviceRunning ? "Status: Listening" : "Status: Tethering is off", true);
	}

	/**
	 * This is the only show method that passes false, so with syncing on, only an off state
	 * unchecks the box.
	 */
	public void showOff(final boolean serviceRunning, final BluetoothProfile profile) {
		enabledState.value = serviceRunning;
		updateStatus(profile, serviceRunning ? "Status: Off" : "Status: Tethering is off", false);
	}

	public void showBluetoothOff(boolean serviceRunning, final BluetoothProfile profile) {
		enabledState.value = serviceRunning;
		updateStatus(profile,
		             serviceRunning ? "Status: Bluetooth is off" : "Status: Tethering is off",
		             true);
	}

	public void showProfileBlocked(boolean serviceRunning, final BluetoothProfile profile) {
		enabledState.value = serviceRunning;
		updateStatus(profile,
		             serviceRunning ? "Status: Profile is blocked or busy" : "Status: Tethering is off",
		             true);
	}

	/**
	 * The profile argument must be a BluetoothProfile; any other value is ignored by the default
	 * branch.
	 */
	private void updateStatus(BluetoothProfile profile, String text, boolean enable) {
		switch (profile) {
			case SPP:
				sppStatusView.setText(text);
				if (syncCheckBoxes) {
					// Raised before setChecked because the checkbox calls its change listener
					// synchronously inside setChecked when the state actually changes.
					ignoreChanges.value = true;
					sppCheckBox.setChecked(enable); // the toggle listener skips this change
					// Reset right after, so later user taps reach the service again.
					ignoreChanges.value = false;
				}
				break;
			case CPP:
				cppStatusView.setText(text);
				if (syncCheckBoxes) {
					ignoreChanges.value = true;
					cppCheckBox.setChecked(enable); // the toggle listener skips this change
					ignoreChanges.value = false;
				}
				break;
			case DUN:
				dunStatusView.setText(text);
				if (syncCheckBoxes) {
					ignoreChanges.value = true;
					dunCheckBox.setChecked(enable); // the toggle listener skips this change
					ignoreChanges.value = false;
				}
				break;
			case LAP:
				lapStatusView.setText(text);
				if (syncCheckBoxes) {
					ignoreChanges.value = true;
					lapCheckBox.setChecked(enable); // the toggle listener skips this change
					ignoreChanges.value = false;
				}
				break;
			default:
				break;
		}
	}
}
