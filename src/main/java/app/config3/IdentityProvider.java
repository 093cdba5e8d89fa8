/*
 * Stores and returns one identity string; the setter takes non-null, and the getter may return
 * null.
 */
package app.config3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 用户标识提供者 */
public interface IdentityProvider {
    void setIdentity(@NonNull String identity);
    @Nullable String getIdentity();
}
