/*
 * Click handler for help: it clears Main's status display by passing null, then navigates to the
 * HELP guide page through the Navigator.
 */
package app.guide;

import android.view.View;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.Main;

class HelpClickListener implements View.OnClickListener {
  final HomeScreen homeScreen;
  
  private final Navigator screen;
  
  HelpClickListener(HomeScreen homeScreen, Navigator screen) {
    this.homeScreen = homeScreen;
    this.screen = screen;
  }
  
  @Override
  public void onClick(View v) {
    Main.setStatusDisplay((StatusDisplay) null);
    GuidePage.HELP.navigateTo(screen);
  }
}
