/*
 * Three session hooks, for start, end and update, each given a possibly null JSON object.
 */
package app.config3;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionCallback {
    void onSessionStart(@Nullable JSONObject params);

    void onSessionEnd(@Nullable JSONObject params);

    void onSessionUpdate(@Nullable JSONObject params);
}
