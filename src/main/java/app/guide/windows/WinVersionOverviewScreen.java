/*
 * Version-picker screen for the overview steps of the Windows guide. It inflates the same
 * win_version layout as WinVersionConnectScreen, but binds the five version buttons to listeners
 * that go to INSTR_WIN_*_OVERVIEW pages. The back button follows getBackInstruction, or is
 * disabled when that returns null.
 */
package app.guide.windows;

import android.widget.Button;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class WinVersionOverviewScreen extends Screen {
  /**
   * Single instance, guaranteed by the private constructor.
   */
  public static final Screen INSTANCE = new WinVersionOverviewScreen();

  private WinVersionOverviewScreen() {
  }

  @Override
  public void show(Navigator holder) {
    // Sharing win_version with the connect screen means both depend on the same wv* ids, so
    // renaming one in the layout breaks both screens.
    holder.activity.setContentView(R.layout.win_version);

    ((Button) holder.activity.findViewById(R.id.wvWinXPButton)).setOnClickListener(new WinXpOverviewClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWinVsButton)).setOnClickListener(new WinVistaOverviewClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWin7Button)).setOnClickListener(new Win7OverviewClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWin8Button)).setOnClickListener(new Win8OverviewClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWin10Button)).setOnClickListener(new Win10OverviewClickListener(this, holder));

    // Looked up once per show; null disables the button, so the back listener always gets a real
    // page.
    GuidePage backInstr = getBackInstruction(holder);
    if (backInstr != null) {
      ((Button) holder.activity.findViewById(R.id.wvBackButton)).setOnClickListener(new WinVersionOverviewBackListener(this, backInstr, holder));
    }
    else {
      ((Button) holder.activity.findViewById(R.id.wvBackButton)).setEnabled(false);
    }

  }

}
