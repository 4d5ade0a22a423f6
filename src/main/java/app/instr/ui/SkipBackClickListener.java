/*
 * Back-button handler for an InstructionStepWithSkip; on click it goes straight to the stored page
 * and calls no hook on the owning step.
 */
package app.instr.ui;

import android.view.View;

import app.guide.GuidePage;
import app.guide.Navigator;

class SkipBackClickListener implements View.OnClickListener {
   final InstructionStepWithSkip owner;
   private final GuidePage action;
   private final Navigator screen;

   SkipBackClickListener(InstructionStepWithSkip owner, GuidePage action, Navigator screen) {
      this.owner = owner;
      this.action = action;
      this.screen = screen;
   }

   @Override
   public void onClick(View v) {
      this.action.navigateTo(this.screen);
   }
}
