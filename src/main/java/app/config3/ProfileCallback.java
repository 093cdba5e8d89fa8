/*
 * Receives a device id and a profile object, either of which may be null.
 */
package app.config3;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ProfileCallback {
    void onDid(@Nullable String did);

    void onProfile(@Nullable JSONObject profile);
}
