/*
 * Holds integer resource identifiers as compile-time constants, grouped into nested classes by
 * resource kind: strings, colors, a view, a layout and a style.
 */
package app.res2;

/**
 * The class is final and declares nothing of its own besides the nested holder classes.
 */
public final class ResourceIds {
    public static final class StringIds{
        public static final int firstId = 0x7f11019f;
        public static final int secondId = 0x7f1101a0;
        public static final int thirdId = 0x7f1101a1;
        public static final int fourthId = 0x7f1101a2;
        public static final int fifthId = 0x7f1101a3;
        public static final int sixthId = 0x7f1101a5;
    }

    public static final class ColorIds{
        public static final int firstId = 0x7f0600c7;
        public static final int secondId = 0x7f0600c8;
        public static final int thirdId = 0x7f0600c9;
    }

    public static final class ViewIds{
        public static final int viewId = 0x7f0a01bd;
    }

    public static final class LayoutIds{
        public static final int layoutId = 0x7f0d0023;
    }

    public static final class StyleIds{
        public static final int styleId = 0x7f120114;
    }

}
