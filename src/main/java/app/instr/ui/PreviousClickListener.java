/*
 * Click handler that, unlike NextClickListener, goes straight to its stored page without calling
 * any hook on the owning step.
 */
package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class PreviousClickListener implements View.OnClickListener {
   final InstructionStep owner;
   private final GuidePage action;
   private final Navigator screen;

   PreviousClickListener(InstructionStep owner, GuidePage action, Navigator screen) {
      this.owner = owner;
      this.action = action;
      this.screen = screen;
   }

   @Override
   public void onClick(View v) {
      this.action.navigateTo(this.screen);
   }
}
