package app.config3;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * 将每个事件的数据，回调给外部
 */
@Deprecated
public interface DataHandler {
    /**
     * 每一个事件数据
     */
    void onData(@NonNull JSONObject event);
}
