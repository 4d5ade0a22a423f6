/*
 * Handles the welcome screen's next button: it saves the hide choice, then shows a final notice
 * dialog whose only button leads to the home page.
 */
package app.guide;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import prefs.ValueType;

class WelcomeNextListener implements View.OnClickListener {
    
    final WelcomeScreen screen;
    private final Navigator navigator;
    
    WelcomeNextListener(WelcomeScreen screen, Navigator navigator) {
        this.screen = screen;
        this.navigator = navigator;
    }
    
    @Override
    public void onClick(View v) {
        
        // Remember the hide choice if the checkbox is checked
        CheckBox hideCheckbox = (CheckBox)this.navigator.activity.findViewById(R.id.wHideCheckbox);
        // The null check covers a layout without the checkbox; when it is checked the welcome
        // setting is stored as false, and nothing is written when it is unchecked.
        if (hideCheckbox != null && hideCheckbox.isChecked()) {
            this.navigator.activity.settings.write("welcome", ValueType.BOOLEAN, false);
        }
        
        // Show just_one_more dialog!
        AlertDialog.Builder builder = new AlertDialog.Builder(this.navigator.activity);
        builder.setTitle("Just one more thing...");
        // The notice explains that Bluetooth link speeds limit throughput.
        builder.setMessage("The Bluetooth standard specifies connection speeds of around 1-2Mbps for RFCOMM links, but different device combinations may result in different speed limits (I've seen anything from 300kbps to 1.8Mbps). This is not a limitation of SecureTether, which could easily deliver over 10Mbps even on the oldest supported devices. In fact, if you need more speed, you can find a version of SecureTether in the PlayStore that uses WiFi instead of Bluetooth for the connection and thus isn't affected by this limitation. It is a bit less convenient for everyday use, though, so maybe try both to see the difference and maybe even have both installed (I do).");
        builder.setPositiveButton("Got it!", new JustOneMoreOkListener(this, this.navigator));
        // Not cancelable, so back or an outside tap cannot dismiss it; JustOneMoreOkListener is
        // the only way on to home.
        builder.setCancelable(false);
        builder.create().show();
    }
    
}
