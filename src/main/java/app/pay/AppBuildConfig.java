/*
 * Holds compile-time constants marking this build as a release with debugging off.
 */
package app.pay;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.mall.pay";
  public static final String BUILD_TYPE = "release";
}
