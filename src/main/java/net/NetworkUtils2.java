/*
 * Static helpers that forward to ConnectivityManager. Calls tied to an API level go through nested
 * holder classes marked with that level. A separate lookup takes the network info extra from a
 * connectivity broadcast intent and returns the manager's current info for that network type.
 */
package net;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresPermission;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Helper class for accessing features in {@link ConnectivityManager}.
 */
public final class NetworkUtils2 {
  /**
   * The annotation is restricted to the library group and has source retention, so it does not
   * appear in compiled classes.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  @Retention(RetentionPolicy.SOURCE)
  public @interface LibraryGroupMarker {}

  public static final int FLAG_FIRST = 1;
  public static final int FLAG_SECOND = 2;
  public static final int FLAG_THIRD = 3;

  /** See {@link ConnectivityManager#getRestrictBackgroundStatus()}. */
  public static int getRestrictBackgroundStatus(@NonNull ConnectivityManager connectivityManager) {
    // No version check is made here, so callers must already be on API 24 or higher, as the
    // holder's RequiresApi(24) demands.
    return RestrictBackgroundApi24.getRestrictBackgroundStatus(connectivityManager);
  }

  /**
   * See {@link ConnectivityManager#isActiveNetworkMetered()}.
   */
  @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
  public static boolean isActiveNetworkMetered(@NonNull ConnectivityManager connectivityManager) {
    return MeteredApi16.isActiveNetworkMetered(connectivityManager);
  }

  /**
   * Returns the current state of the network described by the intent's network info extra,
   * or null if the intent has none.
   */
  @SuppressLint("ReferencesDeprecated")
  @Nullable
  @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
  public static NetworkInfo getNetworkInfoFromIntent(
          @NonNull ConnectivityManager connectivityManager,
          @NonNull Intent networkIntent) {
    // The untyped getParcelableExtra overload is used here, which is deprecated on newer
    // platforms; that is why ReferencesDeprecated is suppressed.
    NetworkInfo info = networkIntent.getParcelableExtra(
            ConnectivityManager.EXTRA_NETWORK_INFO);
    if (info != null) {
      // The extra is only used for its type. The manager is queried again, so the result reflects
      // the current state and can be null if the manager has no info for that type.
      return connectivityManager.getNetworkInfo(info.getType());
    }

    return null;
  }

  /**
   * Calls {@link ConnectivityManager#getRestrictBackgroundStatus()}, available from API 24.
   */
  @RequiresApi(24)
  public static class RestrictBackgroundApi24 {
    /**
     * DoNotInline keeps this API 24 call inside its own method, so optimizers do not inline it
     * into callers that may run on older levels.
     */
    @DoNotInline
    public static int getRestrictBackgroundStatus(
            ConnectivityManager connectivityManager) {
      return connectivityManager.getRestrictBackgroundStatus();
    }
  }

  /**
   * Calls {@link ConnectivityManager#isActiveNetworkMetered()}, available from API 16.
   */
  @RequiresApi(16)
  public static class MeteredApi16 {
    @DoNotInline
    @RequiresPermission("android.permission.ACCESS_NETWORK_STATE")
    public static boolean isActiveNetworkMetered(
            ConnectivityManager connectivityManager) {
      // This is called through the API 16 holder for the same reason: the newer-API call stays
      // isolated in a method that optimizers will not inline.
      return connectivityManager.isActiveNetworkMetered();
    }
  }
}
