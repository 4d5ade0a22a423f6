/*
 * After each layout pass, resizes the scrolling text area of an InstructionStep so the screenshot
 * keeps a minimum height.
 */
package app.instr.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.guide.Navigator;

class ScreenshotSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final InstructionStep owner;
   private final Navigator screen;
   private final View stepScroller;
   private final View container;
   private final View stepDetails;

   ScreenshotSizeListener(InstructionStep owner, Navigator screen, View stepScroller, View container, View stepDetails) {
      this.owner = owner;
      this.screen = screen;
      this.stepScroller = stepScroller;
      this.container = container;
      this.stepDetails = stepDetails;
   }

   @Override
   public void onGlobalLayout() {
      // Leave at least 175dp for the screenshot, but never shrink the text area below half the container.
      int minimumWebViewHeight = (int)(175.0F * this.screen.activity.getResources().getDisplayMetrics().density);
      ViewGroup.LayoutParams layoutParams = this.stepScroller.getLayoutParams();
      int expectedHeight;
      // Example at density 2: the minimum is 350px. With a 1000px container and 700px of details,
      // only 300px would remain, so the height becomes max(500, 650) = 650.
      if(this.container.getHeight() - this.stepDetails.getHeight() <= minimumWebViewHeight) {
         expectedHeight = Math.max(this.container.getHeight() / 2, this.container.getHeight() - minimumWebViewHeight);
      } else {
         // WRAP_CONTENT lets the text take its natural height when space allows.
         expectedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
      }

      // Setting layout params requests another layout, which calls this listener again; updating
      // only on a change keeps that from looping.
      if(expectedHeight != layoutParams.height) {
         layoutParams.height = expectedHeight;
         this.stepScroller.setLayoutParams(layoutParams);
      }
   }
}
