/*
 * Version-picker screen for the connect steps of the Windows guide. show inflates win_version and
 * binds five version buttons to listeners that each go to the matching CONNECT_WIN_* page. The
 * back button follows getBackInstruction, or is disabled when that returns null.
 * WinVersionOverviewScreen uses the same layout with *_OVERVIEW targets instead.
 */
package app.guide.windows;

import android.widget.Button;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public class WinVersionConnectScreen extends Screen {
  /**
   * Single instance, guaranteed by the private constructor.
   */
  public static final Screen INSTANCE = new WinVersionConnectScreen();

  private WinVersionConnectScreen() {
  }

  @Override
  public void show(Navigator holder) {
    // This layout must be in place before the lookups, or the wv* button ids would resolve to
    // null.
    holder.activity.setContentView(R.layout.win_version);

    ((Button) holder.activity.findViewById(R.id.wvWinXPButton)).setOnClickListener(new WinXpClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWinVsButton)).setOnClickListener(new WinVistaClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWin7Button)).setOnClickListener(new Win7ClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWin8Button)).setOnClickListener(new Win8ClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.wvWin10Button)).setOnClickListener(new Win10ClickListener(this, holder));

    // A null back page leaves the button disabled, so no WinBackClickListener ever holds null.
    GuidePage backInstr = getBackInstruction(holder);
    if (backInstr != null) {
      ((Button) holder.activity.findViewById(R.id.wvBackButton)).setOnClickListener(new WinBackClickListener(this, backInstr, holder));
    }
    else {
      ((Button) holder.activity.findViewById(R.id.wvBackButton)).setEnabled(false);
    }

  }

}
