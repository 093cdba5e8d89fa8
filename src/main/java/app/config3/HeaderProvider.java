/*
 * Produces a string header map for a given Priority; the result may be null.
 */
package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * 自定义 Header 提供者。
 */
public interface HeaderProvider {
    @Nullable
    HashMap<String, String> provide(@NonNull Priority priority);
}
