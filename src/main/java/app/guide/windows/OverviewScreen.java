/*
 * Abstract base for a five-button guide screen. show inflates win_overview, sets the icon supplied
 * at construction, and wires each button to a listener. On each click, that listener asks the
 * subclass for a GuidePage through one of the five abstract getters and navigates there. The back
 * button follows getBackInstruction, or is disabled when that returns null.
 */
package app.guide.windows;

import android.widget.Button;
import android.widget.ImageView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public abstract class OverviewScreen extends Screen {
  /**
   * Drawable resource id from the subclass, applied to the woWinIcon image on every show.
   */
  private final int iconResId;

  protected OverviewScreen(int iconResId) {
    this.iconResId = iconResId;
  }

  @Override
  public void show(Navigator holder) {
    // The layout must be set before the findViewById calls below, because those return null for
    // ids that are not in the current layout.
    holder.activity.setContentView(R.layout.win_overview);

    ((ImageView) holder.activity.findViewById(R.id.woWinIcon)).setImageResource(iconResId);

    ((Button) holder.activity.findViewById(R.id.woPairButton)).setOnClickListener(new PairClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.woPortButton)).setOnClickListener(new PortClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.woModemButton)).setOnClickListener(new ModemClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.woDialupButton)).setOnClickListener(new DialupClickListener(this, holder));
    ((Button) holder.activity.findViewById(R.id.woUseButton)).setOnClickListener(new UseClickListener(this, holder));

    // Resolved once per show, so the back target is fixed inside its listener, while the five
    // action getters are consulted on each click.
    GuidePage backInstr = getBackInstruction(holder);
    if (backInstr != null) {
      ((Button) holder.activity.findViewById(R.id.woBackButton)).setOnClickListener(new OverviewBackClickListener(this, backInstr, holder));
    }
    else {
      ((Button) holder.activity.findViewById(R.id.woBackButton)).setEnabled(false);
    }

  }

  /**
   * Each getter runs whenever its button is clicked and must not return null, since the listener
   * calls navigateTo on the result.
   */
  protected abstract GuidePage getPairAction();

  protected abstract GuidePage getPortAction();

  protected abstract GuidePage getModemAction();

  protected abstract GuidePage getDialupAction();

  protected abstract GuidePage getUseAction();

}
