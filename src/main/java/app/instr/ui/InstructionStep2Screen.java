package app.instr.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * This instruction-step screen displays Back, Previous and Help buttons and a choice set
 * labelled "Skip" and "Next".
 */
public abstract class InstructionStep2Screen extends Screen {

    /**
     * Construct a screen with default skip and next labels.
     *
     * @param sectionCaption caption to appear in the section header.
     * @param stepCaption caption to appear in the step header.
     * @param stepDetails instructions to display for the step.
     */
    protected InstructionStep2Screen(final String sectionCaption,
                           final String stepCaption, final String stepDetails) {
        this.sectionCaption = sectionCaption;
        this.stepCaption = stepCaption;
        this.stepDetails = stepDetails;
        // Defaults the two choice buttons to "Skip" and "Next" when no custom captions are given.
        skipLabel = "Skip";
        nextLabel = "Next";
    }


    /**
     * Construct a screen with custom skip and next labels.
     *
     * @param sectionCaption caption to appear in the section header.
     * @param stepCaption caption to appear in the step header.
     * @param stepDetails instructions to display for the step.
     * @param skipCaption the custom "Skip" label to display.
     * @param nextCaption the custom "Next" label to display.
     */
    public InstructionStep2Screen(final String sectionCaption,
                           final String stepCaption,
                           final String stepDetails,
                           final String skipCaption,
                           final String nextCaption) {
        // Unlike the three-argument form, this constructor is public.
        this.sectionCaption = sectionCaption;
        this.stepCaption = stepCaption;
        this.stepDetails = stepDetails;
        this.skipLabel = skipCaption;
        this.nextLabel = nextCaption;
    }


    /**
     * Declared final so every subclass gets the same button wiring; steps customize only through
     * skipStep, nextStep, onSkip and onNext.
     */
    @Override
    public final void show(final Navigator activity) {
        // The layout must be set first, because every findViewById below looks up views inside it.
        activity.activity.setContentView(R.layout.instruction_step_2_ns);

        ((TextView)activity.activity.findViewById(R.id.isSectionCaption)).setText(sectionCaption);
        ((TextView)activity.activity.findViewById(R.id.isStepCaption)).setText(stepCaption);
        ((TextView)activity.activity.findViewById(R.id.isStepDetails)).setText(stepDetails);
        ((Button)activity.activity.findViewById(R.id.isSkipButton)).setText(skipLabel);
        ((Button)activity.activity.findViewById(R.id.isNextButton)).setText(nextLabel);

        // is a back button required?
        final GuidePage backStep = getBackInstruction(activity);

        // initialize the back button to the correct instruction step
        if (backStep != null) {
            ((Button)activity.activity.findViewById(R.id.isBackButton)).setOnClickListener(
                    new Instruction2BackClickListener(this, backStep, activity));
        } else {
            ((Button)activity.activity.findViewById(R.id.isBackButton)).setEnabled(false);
        }

        // set the optional Previous button...
        final GuidePage altStep = getNextInstruction(activity);
        // The Previous button is driven by getNextInstruction, so its target comes from the
        // navigator rather than from this screen.
        if (altStep != null) {

            // set the previous button to the correct instruction step
            ((Button)activity.activity.findViewById(R.id.isPreviousButton)).setOnClickListener(
                    new Instruction2PreviousClickListener(this, altStep, activity));
        } else {

            // or disable the unused button
            ((Button)activity.activity.findViewById(R.id.isPreviousButton)).setEnabled(false);
        }

        // set the event handler for the help button
        ((Button)activity.activity.findViewById(R.id.isHelpButton)).setOnClickListener(
                new Instruction2HelpClickListener(this, activity));

        // is a next button required?
        final GuidePage nextStep = nextStep();

        // initialize the main button
        if (nextStep != null) {
            ((Button)activity.activity.findViewById(R.id.isNextButton)).setOnClickListener(
                    new Instruction2NextClickListener(this, activity, nextStep));
        } else {
            ((Button)activity.activity.findViewById(R.id.isNextButton)).setEnabled(false);
        }

        // is also the Skip button required?
        final GuidePage skipStep = skipStep();

        // initialize the skip button
        if (skipStep != null) {
            ((Button)activity.activity.findViewById(R.id.isSkipButton)).setOnClickListener(
                    new Instruction2SkipClickListener(this, activity, skipStep));
        } else {
            ((Button)activity.activity.findViewById(R.id.isSkipButton)).setEnabled(false);
        }
    }


    /**
     * Called when Skip has been clicked, before the skip step is shown.
     *
     * @param context the current Android context.
     */
    protected void onSkip(final Context context) {
    }


    /**
     * Called when Next has been clicked, before the next step is shown.
     *
     * @param context the current Android context.
     */
    protected void onNext(final Context context) {
    }


    /**
     * This method should return the screen to be processed when the user clicks on the
     * Skip button.
     *
     * @return the instruction screen to be processed after this instruction step
     * has been skipped.  If null, the Skip button is disabled.
     */
    protected abstract GuidePage skipStep();


    /**
     * This method should return the next screen to associate with this screen, to be called when
     * the user clicks on the Next button.
     *
     * @return the instruction screen to be processed when this instruction step
     * has finished.  If null, the Next button is disabled.
     */
    protected abstract GuidePage nextStep();

    // section caption
    private final String sectionCaption;

    // step caption
    private final String stepCaption;

    // step-specific instructions
    private final String stepDetails;

    // the skip label
    private final String skipLabel;

    // the next label
    private final String nextLabel;

}
