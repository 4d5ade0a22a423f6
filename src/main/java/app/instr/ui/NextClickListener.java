package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

/**
 * Handles Next: lets the owning step act on the session, then leaves.
 */
class NextClickListener implements View.OnClickListener {
   final InstructionStep owner;
   private final Navigator screen;
   private final GuidePage action;

   NextClickListener(InstructionStep owner, Navigator screen, GuidePage action) {
      this.owner = owner;
      this.screen = screen;
      this.action = action;
   }

   @Override
   public void onClick(View v) {
      // Runs before navigation so that onNext sees the session before the next screen is shown.
      this.owner.onNext(this.screen.activity, this.screen.activity.session);
      this.action.navigateTo(this.screen);
   }
}
