/*
 * Supplies device and install ids; either getter may return null.
 */
package app.config3;

import androidx.annotation.Nullable;

/** 访问凭证提供者 */
public interface Credentials {
    @Nullable String getDeviceId();
    @Nullable String getInstallId();
}
