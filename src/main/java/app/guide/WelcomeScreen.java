/*
 * Shows the welcome layout and wires its next button to WelcomeNextListener, which saves the hide
 * choice and opens the final notice dialog. One shared INSTANCE exists, as the constructor is
 * private.
 */
package app.guide;

import android.widget.Button;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class WelcomeScreen extends Screen {
    
    public static final Screen INSTANCE = new WelcomeScreen();
    
    private WelcomeScreen() {
    }
    
    @Override
    public void show(Navigator navigator) {
        navigator.activity.setContentView(R.layout.welcome);
        
        // Register listener for NEXT button
        Button nextButton = (Button)navigator.activity.findViewById(R.id.wNextButton);
        nextButton.setOnClickListener(new WelcomeNextListener(this, navigator));
    }
    
}
