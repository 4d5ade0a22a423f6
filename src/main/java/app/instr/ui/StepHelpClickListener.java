/*
 * Help-button handler that always goes to the shared GuidePage.HELP page, whichever step created
 * it, so every step's Help leads to the same page.
 */
package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class StepHelpClickListener implements View.OnClickListener {
   final InstructionStep owner;
   private final Navigator screen;

   StepHelpClickListener(InstructionStep owner, Navigator screen) {
      this.owner = owner;
      this.screen = screen;
   }

   @Override
   public void onClick(View v) {
      GuidePage.HELP.navigateTo(this.screen);
   }
}
