/*
 * Shows the home layout and wires the home buttons to their listeners. The Bluetooth and tethering
 * buttons each share an ObjectHolder with the ButtonStatusDisplay built at the end, and their
 * listeners read that holder to pick on or off. The display is registered with Main last, after
 * the listeners exist, and the setup, connect, settings and donate listeners pass null to Main
 * again before navigating away.
 */
package app.guide;

import android.widget.Button;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.Main;
import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

import app.holder.ObjectHolder;

public class HomeScreen extends Screen {
    
    public static final Screen INSTANCE = new HomeScreen();
    
    private HomeScreen() {
    }
    
    @Override
    public void show(Navigator navigator) {
        navigator.activity.setContentView(R.layout.home);
        
        // The holders share the current states between the status display
        // and the toggle listeners.
        
        // Bluetooth-enabled button
        ObjectHolder isBluetoothEnabled = new ObjectHolder(false);
        Button bluetoothButton = (Button)navigator.activity.findViewById(R.id.hBluetoothButton);
        bluetoothButton.setOnClickListener(new BluetoothToggleListener(this, isBluetoothEnabled, navigator));
        
        // Tethering-enabled button
        ObjectHolder isTetheringEnabled = new ObjectHolder(false);
        Button tetheringButton = (Button)navigator.activity.findViewById(R.id.hTetheringButton);
        tetheringButton.setOnClickListener(new TetheringToggleListener(this, isTetheringEnabled, navigator));
        
        // Support
        Button supportButton = (Button)navigator.activity.findViewById(R.id.hSupportButton);
        supportButton.setOnClickListener(new NoOpClickListener(this));
        // Replace the listener of the same button with the donate one
        Button donateButton = (Button)navigator.activity.findViewById(R.id.hSupportButton);
        donateButton.setOnClickListener(new DonateClickListener(this, navigator));
        
        // Setup
        Button setupButton = (Button)navigator.activity.findViewById(R.id.hSetupButton);
        setupButton.setOnClickListener(new SetupClickListener(this, navigator));
        
        // Connect
        Button connectButton = (Button)navigator.activity.findViewById(R.id.hConnectButton);
        connectButton.setOnClickListener(new ConnectClickListener(this, navigator));
        
        // Settings
        Button settingsButton = (Button)navigator.activity.findViewById(R.id.hSettingsButton);
        settingsButton.setOnClickListener(new SettingsClickListener(this, navigator));
        
        // Help
        Button helpButton = (Button)navigator.activity.findViewById(R.id.hHelpButton);
        helpButton.setOnClickListener(new HelpClickListener(this, navigator));
        
        // Set status display to the necessary buttons
        StatusDisplay display = new ButtonStatusDisplay(this, 
                bluetoothButton, navigator, isBluetoothEnabled, // bluetooth
                tetheringButton, isTetheringEnabled, // tethered
                supportButton);
        Main.setStatusDisplay(display);
    }
    
}
