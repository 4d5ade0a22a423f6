/*
 * Stores each change of the welcome checkbox as a boolean under the "welcome" key in the
 * activity's settings. SettingsScreen reads the same key to set the box.
 */
package app.guide;

import android.widget.CompoundButton;

import prefs.Converters;

class WelcomeListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsScreen settingsScreen;
	private final Navigator context;

	WelcomeListener(final SettingsScreen instance, final Navigator context) {
		this.settingsScreen = instance;
		this.context = context;
	}

	// Method invoked on the ui thread.
	@Override
	public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
		context.activity.settings.write("welcome", Converters.BOOLEAN, isChecked);
	}
}
