/*
 * Back-button handler for an InstructionStep; on click it shows its stored page through the
 * navigator without calling any step hook.
 */
package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class StepBackClickListener implements View.OnClickListener {
   final InstructionStep owner;
   private final GuidePage action;
   private final Navigator screen;

   StepBackClickListener(InstructionStep owner, GuidePage action, Navigator screen) {
      this.owner = owner;
      this.action = action;
      this.screen = screen;
   }

   @Override
   public void onClick(View v) {
      this.action.navigateTo(this.screen);
   }
}
