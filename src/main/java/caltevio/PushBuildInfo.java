/*
 * Compile-time build constants giving the debug flag, package name and build type.
 */
package caltevio;

public final class PushBuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.example.alvevex";

    public static final String BUILD_TYPE = "release";

}
