package app.instr.ui;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import app.guide.GuidePage;
import app.guide.Navigator;
import app.guide.Screen;

import core.Session;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.R;

/**
 * A screen that displays an instruction step with Back, Previous, Help and Next buttons.
 * <p/>See {@link InstructionStep2Screen} for a step with an additional Skip button.
 */
public abstract class InstructionStepScreen extends Screen {

    /**
     * Construct a screen with labels matching the specified label and text.
     *
     * @param sectionCaption caption to appear in the section header.
     * @param stepCaption caption to appear in the step header.
     * @param stepDetails instructions to display for the step.
     */
    protected InstructionStepScreen(final String sectionCaption,
                           final String stepCaption, final String stepDetails) {
        this.sectionCaption = sectionCaption;
        this.stepCaption = stepCaption;
        this.stepDetails = stepDetails;
        // Defaults the button text to "Next" when no custom caption is given.
        nextLabel = "Next";
    }


    /**
     * Construct a screen with a custom next label.
     *
     * @param sectionCaption caption to appear in the section header.
     * @param stepCaption caption to appear in the step header.
     * @param stepDetails instructions to display for the step.
     * @param nextCaption the custom "Next" label to display.
     */
    protected InstructionStepScreen(final String sectionCaption,
                           final String stepCaption,
                           final String stepDetails,
                           final String nextCaption) {
        this.sectionCaption = sectionCaption;
        this.stepCaption = stepCaption;
        this.stepDetails = stepDetails;
        this.nextLabel = nextCaption;
    }


    /**
     * Declared final so every subclass gets the same button wiring; steps customize only through
     * nextStep and onNext.
     */
    @Override
    public final void show(final Navigator activity) {
        // The layout must be set first, because every findViewById below looks up views inside it.
        activity.activity.setContentView(R.layout.instruction_step_ns);

        ((TextView)activity.activity.findViewById(R.id.isSectionCaption)).setText(sectionCaption);
        ((TextView)activity.activity.findViewById(R.id.isStepCaption)).setText(stepCaption);
        ((TextView)activity.activity.findViewById(R.id.isStepDetails)).setText(stepDetails);
        ((Button)activity.activity.findViewById(R.id.isNextButton)).setText(nextLabel);

        // is a back button required?
        final GuidePage backStep = getBackInstruction(activity);

        // initialize the back button to the correct instruction step
        if (backStep != null) {
            ((Button)activity.activity.findViewById(R.id.isBackButton)).setOnClickListener(
                    new InstructionBackClickListener(this, backStep, activity));
        } else {
            ((Button)activity.activity.findViewById(R.id.isBackButton)).setEnabled(false);
        }

        // set the optional Previous button...
        final GuidePage alternateStep = getNextInstruction(activity);
        // The Previous button is driven by getNextInstruction, so its target comes from the
        // navigator rather than from this screen.
        if (alternateStep != null) {

            // set the previous button to the correct instruction step
            ((Button)activity.activity.findViewById(R.id.isPreviousButton)).setOnClickListener(
                    new InstructionPreviousClickListener(this, alternateStep, activity));
        } else {

            // or disable the unused button
            ((Button)activity.activity.findViewById(R.id.isPreviousButton)).setEnabled(false);
        }

        // set the event handler for the help button
        ((Button)activity.activity.findViewById(R.id.isHelpButton)).setOnClickListener(
                new InstructionHelpClickListener(this, activity));

        // is a next button required?
        final GuidePage nextStep = nextStep();

        // initialize the main button
        if (nextStep != null) {
            ((Button)activity.activity.findViewById(R.id.isNextButton)).setOnClickListener(
                    new InstructionNextClickListener(this, activity, nextStep));
        } else {
            ((Button)activity.activity.findViewById(R.id.isNextButton)).setEnabled(false);
        }
    }


    /**
     * Called when Next has been clicked, before the next step is shown.
     *
     * @param context the current Android context.
     * @param controller the session held by the current activity.
     */
    protected void onNext(final Context context, final Session controller) {
    }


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

    // the next label
    private final String nextLabel;

}
