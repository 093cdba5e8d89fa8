package app.transition;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import h.o0_2;
import h.q0_2;

/**
 * Builds the view a transition animates, from the given context and parent.
 */
public interface TransitionViewFactory {

    @q0_2
    View createView(@o0_2 Context context, @o0_2 ViewGroup parent);
}
