package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * 事件监听回调。
 */
public interface EventCallback {
    /**
     * @param event   事件名
     * @param message 事件参数
     */
    void onEvent(@NonNull String event, @Nullable JSONObject message);

    /**
     * @param category 分类
     * @param tag      分组
     * @param label    事件名
     * @param keyType  事件参数1
     * @param value    事件参数2
     * @param extValue 事件参数3
     */
    void onTrack(@NonNull String category, @NonNull String tag, String label, long keyType, long value, String extValue);
}
