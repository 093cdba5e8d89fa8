package app.player;

import android.graphics.Point;
import android.view.View;

/**
 * VideoPlayer that can be attached to a View and asked for a view size from a width and height.
 */
public interface ViewBoundPlayer extends VideoPlayer {

    void attachView(View v);

    Point getViewSize(int w, int h);
}
