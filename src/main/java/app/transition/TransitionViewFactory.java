/*
 * Lets an implementation inflate its own view for a given parent, or return null.
 */
package app.transition;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TransitionViewFactory {

    @Nullable
    View createView(@NonNull Context context, @NonNull ViewGroup parent);
}
