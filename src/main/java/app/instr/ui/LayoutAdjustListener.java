package app.instr.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.guide.Navigator;

/**
 * Limits the height of the target view when little room is left between the top view's height
 * and the bottom view's height; otherwise lets the target view wrap its content.
 */
class LayoutAdjustListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every global layout pass, so it only touches the layout params when the height
     * actually changes.
     */
    @Override
    public void onGlobalLayout() {
        // the "small" threshold is 175 density-independent pixels
        final float SMALLSIZE = 175f;
        // Converts 175 dp to pixels; at density 2.0 this is 350 px.
        final int SMALL = (int) (SMALLSIZE *
                host.activity.getResources().getDisplayMetrics().density);
        final int layoutHeight = topView.getHeight() - bottomView.getHeight();
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With a top height of 1000 px and SMALL of 350 px, the target gets max(500, 650) = 650
        // px.
        if (layoutHeight <= SMALL)
            h = Math.max(topView.getHeight() / 2, topView.getHeight() - SMALL);
        // Setting params unconditionally would request another layout and call this listener again
        // without end.
        if (h != params.height) {
            params.height = h;
            targetView.setLayoutParams(params);
        }
    }


    LayoutAdjustListener(final InstructionStepWithSkip owner, final Navigator host,
                                final View targetView, final View topView,
                                final View bottomView) {
        this.owner = owner;
        this.host = host;
        this.targetView = targetView;
        this.topView = topView;
        this.bottomView = bottomView;
    }


    private final Navigator host;
    final InstructionStepWithSkip owner;
    private final View targetView;
    private final View topView;
    private final View bottomView;
}
