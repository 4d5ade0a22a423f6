/*
 * Renders one guide step on the instruction_step layout. show() fills in the captions, the details
 * and the Next label, loads a screenshot into a WebView, and wires the Back, Previous, Help and
 * Next buttons to listeners that hold this step and the navigator. Each target page is queried
 * once per show(), and a null target disables its button. Subclasses supply the Next target and
 * may override onNext, which NextClickListener calls with the activity's session before it
 * navigates.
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
import core.Session;
import assets.AssetPaths;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

public abstract class InstructionStep extends Screen {
   private final String sectionCaption;
   private final String stepCaption;
   private final String stepDetails;
   private final String nextButtonText;
   private final String screenshotPath;

   /**
    * Labels the Next button "Next"; the other constructor takes a custom label.
    */
   protected InstructionStep(String sectionCaption, String stepCaption, String stepDetails, String screenshotPath) {
      this.sectionCaption = sectionCaption;
      this.stepCaption = stepCaption;
      this.stepDetails = stepDetails;
      this.nextButtonText = "Next";
      this.screenshotPath = screenshotPath;
   }

   protected InstructionStep(String sectionCaption, String stepCaption, String stepDetails, String nextButtonText, String screenshotPath) {
      this.sectionCaption = sectionCaption;
      this.stepCaption = stepCaption;
      this.stepDetails = stepDetails;
      this.nextButtonText = nextButtonText;
      this.screenshotPath = screenshotPath;
   }

   @Override
   public final void show(Navigator navigator) {
      // This must run first, because every findViewById below looks up a view in this layout.
      navigator.activity.setContentView(R.layout.instruction_step);
      ((TextView)navigator.activity.findViewById(R.id.isSectionCaption)).setText(this.sectionCaption);
      ((TextView)navigator.activity.findViewById(R.id.isStepCaption)).setText(this.stepCaption);
      ((TextView)navigator.activity.findViewById(R.id.isStepDetails)).setText(this.stepDetails);
      ((Button)navigator.activity.findViewById(R.id.isNextButton)).setText(this.nextButtonText);
      WebView screenshot = (WebView)navigator.activity.findViewById(R.id.isScreenshot);
      // Built-in zoom, a wide viewport and overview mode make the screenshot start scaled to the
      // view's width and let the user pinch to zoom.
      WebSettings settings = screenshot.getSettings();
      settings.setBuiltInZoomControls(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      screenshot.loadUrl("file://" + AssetPaths.resolvePath(this.screenshotPath));
      final GuidePage backPage = this.getBackInstruction(navigator);
      if(backPage != null) {
         ((Button)navigator.activity.findViewById(R.id.isBackButton)).setOnClickListener(new StepBackClickListener(this, backPage, navigator));
      } else {
         ((Button)navigator.activity.findViewById(R.id.isBackButton)).setEnabled(false);
      }

      // The Previous button goes to the page from the inherited getNextInstruction, and Back goes
      // to the page from getBackInstruction; either may be null.
      final GuidePage previousPage = this.getNextInstruction(navigator);
      if(previousPage != null) {
         ((Button)navigator.activity.findViewById(R.id.isPreviousButton)).setOnClickListener(new PreviousClickListener(this, previousPage, navigator));
      } else {
         ((Button)navigator.activity.findViewById(R.id.isPreviousButton)).setEnabled(false);
      }

      ((Button)navigator.activity.findViewById(R.id.isHelpButton)).setOnClickListener(new StepHelpClickListener(this, navigator));
      // getNextAction is the one target that subclasses must supply; returning null leaves Next
      // disabled.
      final GuidePage nextPage = this.getNextAction();
      if(nextPage != null) {
         ((Button)navigator.activity.findViewById(R.id.isNextButton)).setOnClickListener(new NextClickListener(this, navigator, nextPage));
      } else {
         ((Button)navigator.activity.findViewById(R.id.isNextButton)).setEnabled(false);
      }

      final View container = navigator.activity.findViewById(R.id.isContainer);
      final View stepScroller = navigator.activity.findViewById(R.id.isStepScroller);
      final View stepDetailsView = navigator.activity.findViewById(R.id.isStepDetails);
      // Runs on every layout pass of the container, including passes its own resizing triggers.
      container.getViewTreeObserver().addOnGlobalLayoutListener(new ScreenshotSizeListener(this, navigator, stepScroller, container, stepDetailsView));
   }

   protected abstract GuidePage getNextAction();

   /**
    * Does nothing by default; a subclass overrides it to act on the session before the Next page
    * is shown.
    */
   protected void onNext(Context context, Session session) {
   }
}
