package app.transition;

import android.graphics.PointF;

import h.o0_2;

/**
 * Implementers also create the view that their two callbacks animate.
 */
public interface TransitionListener extends TransitionViewFactory {

     void animateTransition(
            @o0_2 TriggerType triggerType,
            boolean showOtherController,
            @o0_2 PointF touchPoint
            );

    void applyFinalState(
            @o0_2 TriggerType triggerType,
            @o0_2 PointF touchPoint
    );
}
