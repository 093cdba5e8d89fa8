/*
 * Receives outcome reports keyed by endpoint: errors, the full request and response text with
 * method and timestamp, a status object, event results, and batch notices.
 */
package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResultCallback {
    void onError(@NonNull String endpoint, @NonNull String errorMessage);

    /**
     * The only method here declared to throw JSONException, so implementations may parse these
     * strings and let parse failures propagate.
     */
    void onDataReady(boolean success, @Nullable String sid, @NonNull String endpoint,
                     @NonNull String httpMethod, @NonNull String requestBody,
                     @NonNull String responseBody, @NonNull String timestamp) throws JSONException;

    void onStatus(boolean success, @Nullable JSONObject sessionId);

    void onResult(boolean success, @NonNull JSONObject events);

    void onBatchSent(@NonNull String s, @NonNull String s1, @NonNull String s2);
}
