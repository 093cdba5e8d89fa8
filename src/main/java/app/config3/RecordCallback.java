/*
 * Notified when a record is added, updated or removed, with its id and table name; removal passes
 * no record body.
 */
package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface RecordCallback {
    void onRecordAdded(long id, @NonNull String table, @Nullable JSONObject record);

    void onRecordUpdated(long id, @NonNull String table, @Nullable JSONObject record);

    void onRecordRemoved(long id, @NonNull String table);
}
