/*
 * Passes every check change of the settings screen's autostart box straight to
 * ServiceListener.setEnabled, with the navigator's activity as context.
 */
package app.guide;

import android.widget.CompoundButton;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.ServiceListener;

class AutostartListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsScreen settingsScreen;
	private final Navigator context;

	AutostartListener(final SettingsScreen instance, final Navigator context) {
		this.settingsScreen = instance;
		this.context = context;
	}

	// Method invoked on the ui thread.
	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		// There is no guard here, so any programmatic setChecked made after attachment also
		// reaches ServiceListener.
		ServiceListener.setEnabled(this.context.activity, isChecked);
	}
}
