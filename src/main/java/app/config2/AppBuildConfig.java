/*
 * Compile-time constants for a release build, with debug off and a fixed application id.
 */
package app.config2;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.xf.mall.im_ui";

  public static final String BUILD_TYPE = "release";
}
