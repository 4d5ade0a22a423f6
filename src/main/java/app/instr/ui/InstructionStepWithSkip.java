/*
 * Renders a guide step that offers both Skip and Next, on the instruction_step_2 layout. show()
 * sets the captions and both button labels, loads the screenshot, and wires Back, Previous, Help,
 * Next and Skip to listeners that hold this step and the navigator. The targets come from the
 * inherited getBackInstruction and getNextInstruction and from the abstract nextStep and skipStep,
 * each queried once per show(). A null target disables its button. A LayoutAdjustListener on the
 * container then adjusts the text area after each layout.
 */
package app.instr.ui;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import assets.AssetPaths;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public abstract class InstructionStepWithSkip extends Screen {
   private final String sectionCaption;
   private final String stepCaption;
   private final String stepDetails;
   private final String skipButtonText;
   private final String nextButtonText;
   private final String screenshotPath;

   /**
    * Defaults the labels to "Skip" and "Next"; this constructor is protected, while the
    * six-argument one is public.
    */
   protected InstructionStepWithSkip(String sectionCaption, String stepCaption, String stepDetails, String screenshotPath) {
      this.sectionCaption = sectionCaption;
      this.stepCaption = stepCaption;
      this.stepDetails = stepDetails;
      this.skipButtonText = "Skip";
      this.nextButtonText = "Next";
      this.screenshotPath = screenshotPath;
   }

   public InstructionStepWithSkip(String sectionCaption, String stepCaption, String stepDetails, String skipButtonText, String nextButtonText, String screenshotPath) {
      this.sectionCaption = sectionCaption;
      this.stepCaption = stepCaption;
      this.stepDetails = stepDetails;
      this.skipButtonText = skipButtonText;
      this.nextButtonText = nextButtonText;
      this.screenshotPath = screenshotPath;
   }

   @Override
   public final void show(Navigator navigator) {
      // This must run first, because the lookups below search this layout and expect it to contain
      // an isSkipButton view besides the ids shared with the other step layout.
      navigator.activity.setContentView(R.layout.instruction_step_2);
      ((TextView)navigator.activity.findViewById(R.id.isSectionCaption)).setText(this.sectionCaption);
      ((TextView)navigator.activity.findViewById(R.id.isStepCaption)).setText(this.stepCaption);
      ((TextView)navigator.activity.findViewById(R.id.isStepDetails)).setText(this.stepDetails);
      ((Button)navigator.activity.findViewById(R.id.isSkipButton)).setText(this.skipButtonText);
      ((Button)navigator.activity.findViewById(R.id.isNextButton)).setText(this.nextButtonText);
      WebView screenshot = (WebView)navigator.activity.findViewById(R.id.isScreenshot);
      // Built-in zoom, a wide viewport and overview mode load the screenshot scaled to the view's
      // width and let the user zoom in.
      WebSettings settings = screenshot.getSettings();
      settings.setBuiltInZoomControls(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      // The screenshot is loaded as a file URL built from the path that AssetPaths.resolvePath
      // returns for the stored path.
      screenshot.loadUrl("file://" + AssetPaths.resolvePath(this.screenshotPath));
      final GuidePage backPage = this.getBackInstruction(navigator);
      if(backPage != null) {
         ((Button)navigator.activity.findViewById(R.id.isBackButton)).setOnClickListener(new SkipBackClickListener(this, backPage, navigator));
      } else {
         ((Button)navigator.activity.findViewById(R.id.isBackButton)).setEnabled(false);
      }

      // The inherited getNextInstruction decides where the Previous button goes; a null result
      // disables it.
      final GuidePage previousPage = this.getNextInstruction(navigator);
      if(previousPage != null) {
         ((Button)navigator.activity.findViewById(R.id.isPreviousButton)).setOnClickListener(new StepClickListener(this, previousPage, navigator));
      } else {
         ((Button)navigator.activity.findViewById(R.id.isPreviousButton)).setEnabled(false);
      }

      ((Button)navigator.activity.findViewById(R.id.isHelpButton)).setOnClickListener(new HelpClickListener(this, navigator));
      // Next uses nextStep() through AltActionClickListener, and Skip uses skipStep() through
      // ActionClickListener. The two are wired separately, so either can be disabled on its own.
      final GuidePage nextPage = this.nextStep();
      if(nextPage != null) {
         ((Button)navigator.activity.findViewById(R.id.isNextButton)).setOnClickListener(new AltActionClickListener(this, navigator, nextPage));
      } else {
         ((Button)navigator.activity.findViewById(R.id.isNextButton)).setEnabled(false);
      }

      final GuidePage skipPage = this.skipStep();
      if(skipPage != null) {
         ((Button)navigator.activity.findViewById(R.id.isSkipButton)).setOnClickListener(new ActionClickListener(this, navigator, skipPage));
      } else {
         ((Button)navigator.activity.findViewById(R.id.isSkipButton)).setEnabled(false);
      }

      final View container = navigator.activity.findViewById(R.id.isContainer);
      final View stepScroller = navigator.activity.findViewById(R.id.isStepScroller);
      final View stepDetailsView = navigator.activity.findViewById(R.id.isStepDetails);
      container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutAdjustListener(this, navigator, stepScroller, container, stepDetailsView));
   }

   /**
    * Gives the Skip button's target; returning null disables Skip.
    */
   protected abstract GuidePage skipStep();

   /**
    * Gives the Next button's target; returning null disables Next.
    */
   protected abstract GuidePage nextStep();

   /**
    * Called when Skip is clicked, before the skip step is shown; has no effect by default.
    */
   protected void onSkip(Context context) {
   }

   /**
    * Called when Next is clicked, before the next step is shown; has no effect by default.
    */
   protected void onNext(Context context) {
   }
}
