/*
 * Reads a class name from a styled attribute and tries to create a TransitionListener by
 * reflection. The result is exposed through getTransition. The field stays null when the attribute
 * is absent or creating the instance fails.
 */
package app.transition;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TransitionHolder {

    public TransitionListener transition = null;

    public TransitionHolder(@NonNull TypedArray array) {

        // The attribute names a TransitionListener class to instantiate; failures leave it unset.
        String className = array.getString(com.otaliastudios.cameraview.R.styleable.CameraView_cameraAutoFocusMarker);
        if (className != null) {
            try {
                @SuppressWarnings("unchecked") Class<? extends TransitionListener> transitionClass =
                        (Class<? extends TransitionListener>) Class.forName(className);
                // Creating the instance needs a public no-argument constructor. A class that does
                // not implement TransitionListener fails the cast inserted on this assignment, and
                // that exception is swallowed in the same way.
                transition = transitionClass.newInstance();
            } catch (Exception ignore) {

            }
        }
    }

    @Nullable
    public TransitionListener getTransition() {
        return transition;
    }
}
