/*
 * Mirrors Bluetooth, tethering and face state onto three home screen buttons as the StatusDisplay
 * callbacks arrive. Each boolean setter swaps its button's caption between an on and an off text
 * and replaces the icon above the caption with the matching on or off drawable. It then writes the
 * same flag into its ObjectHolder, so the holder matches what was last shown. setFace only
 * replaces the face button's left icon. Every drawable is loaded through the Navigator's activity
 * resources, so that activity must be set before any setter runs.
 */
package app.guide;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import app.holder.ObjectHolder;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

class ButtonStatusDisplay implements StatusDisplay {
  final HomeScreen homeScreen;
  
  private final Button bluetoothButton;
  
  private final Navigator screen;
  
  private final ObjectHolder bluetoothToggle;
  
  private final Button tetheringButton;
  
  private final ObjectHolder tetheringToggle;
  
  private final Button faceButton;
  
  ButtonStatusDisplay(HomeScreen homeScreen, Button bluetoothButton, Navigator screen, ObjectHolder bluetoothToggle, Button tetheringButton, ObjectHolder tetheringToggle, Button faceButton) {
    this.homeScreen = homeScreen;
    this.bluetoothButton = bluetoothButton;
    this.screen = screen;
    this.bluetoothToggle = bluetoothToggle;
    this.tetheringButton = tetheringButton;
    this.tetheringToggle = tetheringToggle;
    this.faceButton = faceButton;
  }
  
  @Override
  public void setBluetoothState(boolean on) {
    this.bluetoothButton.setText(on ? "Bluetooth\nis on" : "Bluetooth\nis off");
    Drawable icon = this.screen.activity.getResources().getDrawable(on ? R.drawable.bluetoothbig : R.drawable.bluetoothoffbig);
    // The null arguments clear the left, right and bottom drawables, so only the top icon remains.
    this.bluetoothButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    this.bluetoothToggle.value = on;
  }
  
  @Override
  public void setTetheringState(boolean on) {
    this.tetheringButton.setText(on ? "Tethering\nis on" : "Tethering\nis off");
    Drawable icon = this.screen.activity.getResources().getDrawable(on ? R.drawable.globestandbig : R.drawable.globestandoffbig);
    this.tetheringButton.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    this.tetheringToggle.value = on;
  }
  
  @Override
  public void setFace(Emoticon emoticon) {
    Drawable icon = this.screen.activity.getResources().getDrawable(emoticon.iconRes);
    this.faceButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
  }
}
