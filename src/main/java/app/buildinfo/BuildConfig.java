package app.buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.xf.meta.business_base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "main";
  public static final String GIT_HASH = "1030c901";
  public static final long BUILD_TIME = 1743495451L;
  public static final boolean ENABLE_LOGGING = false;
  public static final String VERSION_NAME = "2.2000.0";
}
