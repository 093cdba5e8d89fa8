package app.player;

import android.view.ViewGroup;

/**
 * Contract for a host exposing a container ViewGroup and accepting a ReadyCheck.
 */
public interface RenderHost {

    void setReadyCheck(ReadyCheck check);

    ViewGroup getContainer();
}
