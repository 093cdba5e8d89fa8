/*
 * Declares per-activity lifecycle callbacks that receive the activity concerned, plus two app-wide
 * callbacks without arguments for the app as a whole entering the foreground or the background.
 */
package vt;

import android.app.Activity;
import android.os.Bundle;

/** Told of each activity's lifecycle and of the app moving to the foreground or background. */
public interface ActivityListener {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onForeground();

    void onBackground();
}
