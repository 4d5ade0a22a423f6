/*
 * Shows the help layout and wires its three buttons: email and web form open outside contact
 * channels, and back returns to the page given by getBackInstruction. A single shared INSTANCE is
 * used, since the constructor is private.
 */
package app.guide;

import android.widget.Button;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class HelpScreen extends Screen {
    
    public static final Screen INSTANCE = new HelpScreen();
    
    private HelpScreen() {
    }
    
    @Override
    public void show(Navigator navigator) {
        navigator.activity.setContentView(R.layout.help);
        
        // Register listener for EMAIL button
        Button emailButton = (Button)navigator.activity.findViewById(R.id.hpEmailButton);
        emailButton.setOnClickListener(new EmailClickListener(this, navigator));
        
        // Register listener for WEB FORM button
        Button webFormButton = (Button)navigator.activity.findViewById(R.id.hpWebFormButton);
        webFormButton.setOnClickListener(new WebFormClickListener(this, navigator));
        
        // Register listener for BACK button
        GuidePage backInstruction = getBackInstruction(navigator);
        // With no page to return to, the back button is disabled rather than left without a
        // listener, so it cannot be pressed.
        if (backInstruction != null) {
            Button backButton = (Button)navigator.activity.findViewById(R.id.hpBackButton);
            backButton.setOnClickListener(new HelpBackClickListener(this, backInstruction, navigator));
        } else {
            Button backButton = (Button)navigator.activity.findViewById(R.id.hpBackButton);
            backButton.setEnabled(false);
        }
    }
    
}
