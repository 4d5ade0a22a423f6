/*
 * Callbacks for showing Bluetooth and tethering as on or off, and for showing a chosen face.
 */
package app.guide;

public interface StatusDisplay {
  void setBluetoothState(boolean on);
  
  void setTetheringState(boolean on);
  
  void setFace(Emoticon emoticon);
}
