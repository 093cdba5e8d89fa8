/*
 * Build constants for the bundled secure-common library: debug flag, package names, build type, an
 * empty flavor, and version code and name.
 */
package valtano;

public final class SecureBuildInfo {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE = "com.huawei.secure.android.common.base";

    /**
     * Holds the same package string as LIBRARY_PACKAGE.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE = "com.huawei.secure.android.common.base";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 10200303;

    public static final String VERSION_NAME = "1.2.0.307";
}
