/*
 * Single logging callback taking a message and an optional throwable.
 */
package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志回调接口。
 */
public interface Logger {
    void log(@NonNull String msg, @Nullable Throwable exception);
}
