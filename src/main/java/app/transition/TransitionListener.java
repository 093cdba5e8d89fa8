/*
 * Contract for marker transitions. An implementation creates its view, animates a switch for a
 * trigger and touch point, and can apply a final state.
 */
package app.transition;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public interface TransitionListener extends TransitionViewFactory {

     void animateTransition(
            @NonNull TriggerType triggerType,
            boolean showOtherController,
            @NonNull PointF touchPoint
            );

    void applyFinalState(
            @NonNull TriggerType triggerType,
            @NonNull PointF touchPoint
    );
}
