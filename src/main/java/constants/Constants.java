/*
 * Holds app-wide compile-time constants: URI scheme prefixes, a currency sign, default sizes, time
 * and byte-size units, common punctuation strings, floating-point tolerances and file extensions.
 * Every member is a public static final value, so callers read them directly and nothing here
 * holds state or needs initialising.
 */
package constants;

/**
 * App级别的常量
 */
public class Constants {

    /**
     * 域名
     */
    public static final String APP_HOST = "shop.example";

    /**
     * file协议
     */
    public static final String FILE_SCHEME = "file://";

    /**
     * http协议
     */
    public static final String HTTP_SCHEME = "http://";

    /**
     * https协议
     */
    public static final String HTTPS_SCHEME = "https://";

    /**
     * res协议
     */
    public static final String RES_SCHEME = "res:///";

    /**
     * asset协议
     */
    public static final String ASSET_SCHEME = "asset:///";

    /**
     * 热修复协议
     */
    public static final String HOTFIX_SCHEME = "hotfix://";

    public static final String YEN_SIGN = "¥";

    /**
     * 默认字体大小
     */
    public static final int DEFAULT_TEXT_SIZE = 14;

    public static final int WIDTH_720 = 720;

    /**
     * 毫秒转换
     */
    public class Time {
        /**
         * Each value is milliseconds per unit; for example 60000 is 60 × 1000 and 3600000 is 60 ×
         * 60000.
         */
        public static final int MILLIS_PER_SECOND = 1000;
        public static final int MILLIS_PER_MINUTE = 60000;
        public static final int MILLIS_PER_HOUR = 3600000;

        /**
         * Twelve hours: 12 × 3600000 = 43200000, well inside the int range.
         */
        public static final int MILLIS_PER_HALF_DAY = 43200000;
    }

    /**
     * 数据容量单位：千字节
     */
    public static final int KILOBYTE = 1024;

    /**
     * 1024 × 1024 = 1,048,576 bytes.
     */
    public static final int MEGABYTE = 1024 * KILOBYTE;

    /**
     * 1024 × 1,048,576 = 1,073,741,824 bytes, which still fits in an int whose maximum is
     * 2,147,483,647; one more factor of 1024 would overflow.
     */
    public static final int GIGABYTE = 1024 * MEGABYTE;

    public static final String COMMA = ",";

    public static final String DOT = ".";

    public static final String COLON = ":";

    public static final String SEMICOLON = ";";

    public static final String SPACE = " ";

    public static final String NEWLINE = "\n";

    public static final String EMPTY = "";

    public static final String LEFT_PAREN = "(";

    public static final String RIGHT_PAREN = ")";

    public static final String QUOTE = "\"";

    public static final String QUESTION = "?";

    public static final String AMPERSAND = "&";

    public static final String EQUALS = "=";

    public static final String AT = "@";

    public static final String HASH = "#";

    /**
     * Three separate dots rather than a single ellipsis character, so its length is 3.
     */
    public static final String ELLIPSIS = "...";

    public static final String MIME_HTML = "text/html";

    public static final String UTF8 = "utf-8";

    /**
     * float类型的容差值。无法精确相等，最大误差小于这个就算相等。
     */
    public static final float EPSILON_FLOAT = 0.000001f;

    /**
     * double类型的容差值。无法精确相等，最大误差小于这个就算相等。
     */
    public static final double EPSILON_DOUBLE = 0.000000000001d;

    public static final int PHONE_LENGTH = 11;

    /**
     * Each extension includes the leading dot, so it can be appended to a base name or matched
     * with endsWith directly.
     */
    public static final class FileExtensions {
        public static final String JPG = ".jpg";
        public static final String PNG = ".png";
        public static final String GIF = ".gif";
        public static final String M4A = ".m4a";
        public static final String THREE_GP = ".3gp";
        public static final String BMP = ".bmp";
        public static final String MP4 = ".mp4";
        public static final String AMR = ".amr";
        public static final String APK = ".apk";
        public static final String AAC = ".aac";
    }
}
