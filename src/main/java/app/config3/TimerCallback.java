/*
 * Listener passed to AppLogApi.setTimerListenerWithDuration; it receives periodic tick indexes, a
 * final nullable event, or an early stop.
 */
package app.config3;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TimerCallback {
    /**
     * 心跳，定期回调
     *
     * @param index 心跳序号
     */
    void onTick(long index);

    /**
     * 时长结束回调
     */
    void onFinish(@Nullable JSONObject event);

    /**
     * 时长中途结束
     */
    void onStop();
}
