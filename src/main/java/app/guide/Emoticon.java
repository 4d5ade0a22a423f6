/*
 * Lists the faces the status display can show, each tied to the drawable resource that setFace
 * loads for it.
 */
package app.guide;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public enum Emoticon {
  SMILE(R.drawable.smile),
  WINK(R.drawable.wink),
  GRIN(R.drawable.bigsmile),
  KISS(R.drawable.kiss),
  TONGUE(R.drawable.tongue),
  BLUSH(R.drawable.blush),
  ANGEL(R.drawable.angel);
  
  public final int iconRes;
  
  Emoticon(int iconRes) {
    this.iconRes = iconRes;
  }
}
