/*
 * Animates a two-part marker view. createView inflates the camera library's focus-marker layout
 * and keeps its container and fill views. Those fields are null until createView has run, and both
 * other methods use them. animateTransition and applyFinalState both ignore METHOD triggers, so
 * only gesture-driven switches animate. Both helpers drive each view through its
 * ViewPropertyAnimator, so a new call on a view replaces that view's running targets and listener.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScaleFadeTransition implements TransitionListener {

    @VisibleForTesting public View primaryView;
    @VisibleForTesting public View secondaryView;

    @Override
    public void animateTransition(
            @NonNull TriggerType triggerType,
            boolean showOtherController,
            @NonNull PointF touchPoint
    ) {
        if (triggerType == TriggerType.METHOD) {
            return;
        }

        // When showOtherController is true, both views keep scale 1 and fade to alpha 0 over 500
        // ms. Otherwise the fill shrinks to 0 and fades out, while the container grows to 1.36 at
        // full opacity.
        if (showOtherController) {
            animateScaleAlpha(primaryView, 1F, 0F, 500, 0, null);
            animateScaleAlpha(secondaryView, 1F, 0F, 500, 0, null);
        } else {
            animateScaleAlpha(secondaryView, 0F, 0F, 500, 0, null);
            animateScaleAlpha(
                    primaryView,
                    1.36F,
                    1F,
                    500,
                    0,
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Chained from the end of the grow animation. After a 1000 ms hold,
                            // the container fades to 0 over 200 ms and keeps scale 1.36.
                            animateView(primaryView, 1.36F, 0, 200, 1000, null);
                        }
                    });
        }
    }


    @Override
    public void applyFinalState(
            @NonNull TriggerType triggerType,
            @NonNull PointF touchPoint) {
        if (triggerType == TriggerType.METHOD) return;

        primaryView.clearAnimation();
        secondaryView.clearAnimation();

        // The views are snapped to a start pose before animating: the container enlarged at 1.36,
        // and the fill collapsed at scale 0 but fully opaque.
        primaryView.setScaleX(1.36F);
        primaryView.setScaleY(1.36F);
        primaryView.setAlpha(1F);

        secondaryView.setScaleX(0F);
        secondaryView.setScaleY(0F);
        secondaryView.setAlpha(1F);

        // Over 300 ms, the container shrinks from 1.36 to 1 and the fill grows from 0 to 1. The
        // null listener drops any end listener left over from animateTransition, so the delayed
        // fade-out is not chained.
        animateScaleAlpha(primaryView, 1F, 1F, 300, 0, null);
        animateScaleAlpha(secondaryView, 1F, 1F, 300, 0, null);
    }

    /**
     * Behaves the same as animateScaleAlpha. It sets one scale on both axes, and a null listener
     * clears any listener already on the view's animator.
     */
    public static void animateView(View view, float scale, float alpha, long duration, long delay, Animator.AnimatorListener listener) {
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(alpha)
                .setDuration(duration)
                .setStartDelay(delay)
                .setListener(listener)
                .start();
    }

    @Nullable
    @Override
    public View createView(@NonNull Context context, @NonNull ViewGroup parent) {
        // The layout is inflated without attaching it to parent, so the caller is the one that
        // adds the returned view.
        View output = LayoutInflater.from(context).inflate(com.otaliastudios.cameraview.R.layout.cameraview_layout_focus_marker, parent, false);
        primaryView = output.findViewById(com.otaliastudios.cameraview.R.id.focusMarkerContainer);
        secondaryView = output.findViewById(com.otaliastudios.cameraview.R.id.focusMarkerFill);
        return output;
    }

    public static void animateScaleAlpha(@NonNull View view, float scale, float alpha, long duration, long startDelay, @Nullable Animator.AnimatorListener listener) {
        view.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(alpha)
                .setDuration(duration)
                .setStartDelay(startDelay)
                .setListener(listener)
                .start();
    }
}
