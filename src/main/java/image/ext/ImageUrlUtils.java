package image.ext;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 构建图片缩略图的 Url 的工具类<br>
 */
public class ImageUrlUtils {
    public static final int DEFAULT_TIMEOUT_SECONDS = 30;
    /**
     * 默认质量
     */
    public static final int DEFAULT_QUALITY = 75;
    /**
     * 最大质量
     */
    public static final int MAX_QUALITY = 100;

    /**
     * x 的形式分隔
     */
    public static final String SEPARATOR_X = "x";
    /**
     * z 的形式分隔
     */
    public static final String SEPARATOR_Z = "z";
    /**
     * y 的形式分隔
     */
    public static final String SEPARATOR_Y = "y";
    public static final int DEFAULT_SCALE_MODE = 1;
    public static final String IMAGE_VIEW_PARAM = "?imageView";

    /**
     * 裁剪的 URL
     *
     * @param url          原始图片地址
     * @param cropX        裁剪起始坐标X
     * @param cropY        裁剪其实坐标Y
     * @param cropWidth    裁剪宽度
     * @param cropHeight   裁剪高度
     * @param thumbnailWid 目标图片宽度
     * @param thumbnailHei 目标图片高度
     * @return 裁剪后的 URL
     */
    public static String buildCropUrl(
            String url, int cropX, int cropY, int cropWidth, int cropHeight, int thumbnailWid, int thumbnailHei) {
        // A url that is empty, null or outside ALLOWED_HOSTS is returned untouched, null included.
        if (!isWhitelistedHost(url)) {
            return url;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        try {
            // The marker is added only when "imageView" appears nowhere in the url. Otherwise the
            // parameters are appended after whatever the url already has.
            if (!url.contains("imageView")) {
                stringBuilder.append(url.contains("?") ? "|imageView" : "?imageView");
            }
            stringBuilder.append("&type=webp");
            // Example: crop (10, 20, 300, 400) with a 150 x 200 thumbnail appends
            // "&type=webp&crop=10_20_300_400&thumbnail=150x200&quality=100". Quality is always
            // MAX_QUALITY here.
            stringBuilder.append(String.format(
                    Locale.CHINA, "&crop=%d_%d_%d_%d", cropX, cropY, cropWidth, cropHeight));
            stringBuilder.append(String.format(Locale.CHINA, "&thumbnail=%dx%d", thumbnailWid, thumbnailHei));
            stringBuilder.append(String.format(Locale.CHINA, "&quality=%d", MAX_QUALITY));
        } catch (Throwable e) {
            // 不用处理
        }
        return stringBuilder.toString();
    }

    /**
     * 对图片URL进行裁剪
     *
     * @param url          原始图片地址
     * @param representX   X 长度
     * @param representY   Y 长度
     * @param scaleMode    对齐方式，对应 axis 参数: 1-5_0;2-5_10;3-0_5;4-10_5;其他-5_5
     * @return 处理后的 url
     */
    public static String buildAxisThumbnailUrl(String url, int representX, int representY, int scaleMode) {
        if (!isWhitelistedHost(url)) {
            return url;
        }
        StringBuilder stringBuilder = new StringBuilder(url);
        try {
            if (!url.contains("imageView")) {
                stringBuilder.append(url.contains("?") ? "|imageView" : IMAGE_VIEW_PARAM);
            }
            stringBuilder.append("&type=webp");
            // The size is always joined with "y", whatever separator other builders use. For
            // example, 300 and 200 give "&thumbnail=300y200".
            stringBuilder.append(String.format(
                    Locale.CHINA, "&thumbnail=%dy%d", representX, representY));
            String axis;
            // Mode 0 and any value outside 0 to 4 both yield the centered "5_5" axis.
            switch (scaleMode) {
                case 0:
                    // 居中裁剪
                    axis = "5_5";
                    break;
                case 1:
                    // 上对齐
                    axis = "5_0";
                    break;
                case 2:
                    // 下对齐
                    axis = "5_10";
                    break;
                case 3:
                    // 左对齐
                    axis = "0_5";
                    break;
                case 4:
                    // 右对齐
                    axis = "10_5";
                    break;
                default:
                    axis = "5_5";
            }
            stringBuilder.append(String.format(Locale.CHINA, "&axis=%s", axis));
        } catch (Throwable e) {
            // 不用处理
        }
        return stringBuilder.toString();
    }

    /**
     * Null comes back as null. A "?" at index 0 is left in place because only an index above 0
     * strips. For example, "a/b.jpg?w=1" becomes "a/b.jpg".
     */
    public static String stripQueryString(String url) {
        if (url == null) {
            return url;
        }
        int qsindex = url.indexOf("?");
        if (qsindex > 0) {
            return url.substring(0, qsindex);
        }
        return url;
    }

    /**
     * 获取 Y 缩放后的 url
     *
     * @param imageQuality [0,100]
     */
    public static String buildYThumbnailUrl(String url, int width, int height, int imageQuality) {
        // scaleMode and padMode are both -1, so no pad parameter is added. WebP is always
        // requested.
        return buildImageUrl(url, true, width, height, imageQuality, SEPARATOR_Y, /* scaleMode */ -1, -1, Color.TRANSPARENT);
    }

    public static String buildThumbnailUrlWithWebp(
            String url, int width, int height, int imageQuality, boolean useWebP) {
        return buildImageUrl(url, useWebP, width, height, imageQuality, SEPARATOR_Y, /* scaleMode */-1, -1, Color.TRANSPARENT);
    }

    /**
     * 构建图片的出入的 URL
     *
     * @param url          原始图片地址
     * @param representX   X 长度
     * @param representY   Y 长度
     * @param imageQuality 质量 [1, 100]
     * @param represent    尺寸分隔符，如 x、y、z
     * @param scaleMode    pad 参数的第一段，与 padMode 均大于 -1 时才添加 pad 参数
     * @param padMode      pad 参数的第二段
     * @param borderColor  填充颜色，取十六进制的后 6 位后以 Base64 编码写入 pad 参数
     * @return 处理后的 url
     */
    public static Uri buildImageUri(String url, boolean useWebP, int representX, int representY,
                                    int imageQuality, String represent, int scaleMode,
                                    int padMode, @ColorInt int borderColor) {
        // Parsed before the host check, so even a url that is not whitelisted comes back as a Uri.
        // Parameters go through appendQueryParameter, which encodes their values.
        final Uri origin = url == null ? null : Uri.parse(url);
        if (!isWhitelistedHost(url)) {
            // 对非过滤的URL不做处理
            return origin;
        }
        // Only when both sizes are 0 is the url left alone. Negative sizes only drop the thumbnail
        // parameter, and the remaining parameters are still added.
        if (representX == 0 && representY == 0) {
            return origin;
        }
        try {
            Uri.Builder builder = origin.buildUpon();
            builder.appendQueryParameter("imageView", "");
            if (useWebP) {
                builder.appendQueryParameter("type", "webp");
            }
            if (representX > -1 && representY > -1) {
                builder.appendQueryParameter(
                        "thumbnail", representX + represent + representY);
            }
            builder.appendQueryParameter("quality", String.valueOf(imageQuality));
            if (scaleMode > -1 && padMode > -1) {
                // toHexString of an ARGB colour keeps its last 6 digits after "#". For example,
                // 0xFFFF0000 gives "ffff0000", then "#ff0000". Short results such as "0" for
                // Color.TRANSPARENT stay as they are, without "#".
                String colorStr = Integer.toHexString(borderColor);
                if (colorStr.length() > 6) {
                    colorStr = "#" + colorStr.substring(colorStr.length() - 6);
                }
                builder.appendQueryParameter("pad", "" + scaleMode + "_" + padMode + "_" + Base64.encodeToString(colorStr.getBytes(), Base64.DEFAULT));
            }
            return builder.build();
        } catch (Exception e) {
            return origin;
        }
    }

    /**
     * 加载指定质量的图片
     *
     * @param url     原始图片地址
     * @param quality 图片质量 [1, 100]
     * @return 处理后的 url
     */
    public static String buildQualityUrl(String url, int quality) {
        // The -1 sizes skip the thumbnail parameter, but the imageView marker and quality are
        // still appended.
        return buildXThumbnailUrl(url, -1, -1, quality);
    }

    /**
     * 加载指定尺寸的图片, 按照默认品质75加载
     *
     * @param url          原始图片地址
     * @param representX   X 长度
     * @param representY   Y 长度
     * @return 处理后的 url
     */
    public static String buildDefaultQualityUrl(String url, int representX, int representY) {
        return buildXThumbnailUrl(url, representX, representY, DEFAULT_QUALITY);
    }

    /**
     * 对图片URL进行拉伸，以指定宽高进行拉伸
     *
     * @param url          原始图片地址
     * @param representX   X 长度
     * @param representY   Y 长度
     * @param imageQuality 质量 [1, 100]
     * @return 处理后的 url
     */
    public static String buildXThumbnailUrl(String url, int representX, int representY, int imageQuality) {
        return buildThumbnailUrlWithSeparator(url, representX, representY, imageQuality, SEPARATOR_X);
    }

    /**
     * 构建以 y 分隔尺寸并带有填充颜色的图片URL
     *
     * @param url         原始地址
     * @param representX  X 长度
     * @param representY  Y 长度
     * @param imageQuality 质量 [1, 100]
     * @param fillColor   填充颜色
     * @return 处理后的 url
     */
    public static String buildPaddedThumbnailUrl(
            String url, int representX, int representY, int imageQuality, @ColorInt int fillColor) {
        // Passing 0 and 0 as scaleMode and padMode always adds a pad parameter of the form
        // "0_0_<base64 colour>".
        return buildImageUrl(url, true, representX, representY, imageQuality, SEPARATOR_Y, 0, 0, fillColor);
    }

    /**
     * 构建分隔符为自定义的图片URL
     *
     * @param url           原始地址
     * @param representX    X 长度
     * @param representY    Y 长度
     * @param imageQuality  质量 [1, 100]
     * @param sizeSeparator 尺寸分隔符
     * @return 处理后的 url
     */
    public static String buildThumbnailUrlWithSeparator(
            String url, int representX, int representY, int imageQuality, String sizeSeparator) {
        return buildImageUrl(url, true, representX, representY, imageQuality, sizeSeparator, -1, -1, Color.TRANSPARENT);
    }

    /**
     * @param url          原url
     * @param representX   代表X 长度
     * @param representY   代表Y 长度
     * @param imageQuality 质量 [1, 100]
     * @param represent    尺寸分隔符，如 x、y、z
     * @param scaleMode    pad 参数的第一段，与 padMode 均大于 -1 时才添加 pad 参数
     * @param padMode      pad 参数的第二段
     * @param borderColor  填充颜色，取十六进制的后 6 位后以 Base64 编码写入 pad 参数
     * @return 处理后的URL
     */
    public static String buildImageUrl(String url, boolean useWebP, int representX, int representY,
                                       int imageQuality, String represent, int scaleMode,
                                       int padMode, @ColorInt int borderColor) {
        if (!isWhitelistedHost(url)) {
            // 对非过滤的URL不做处理
            return url;
        }
        if (representX == 0 && representY == 0) {
            return url;
        }
        try {
            // 128 is only the starting capacity. The builder grows for longer urls.
            StringBuilder stringBuilder = new StringBuilder(128);
            stringBuilder.append(url);
            if (!url.contains("imageView")) {
                stringBuilder.append(url.contains("?") ? "|imageView" : IMAGE_VIEW_PARAM);
            }
            if (useWebP) {
                stringBuilder.append("&type=webp");
            }
            if (representX > -1 && representY > -1) {
                stringBuilder.append("&thumbnail=");
                stringBuilder.append(representX);
                stringBuilder.append(represent);
                stringBuilder.append(representY);
            }
            stringBuilder.append("&quality=");
            stringBuilder.append(imageQuality);

            // Both values must be above -1 for pad to be added. The callers shown here pass -1, -1
            // to turn it off.
            if (scaleMode > -1 && padMode > -1) {
                String colorStr = Integer.toHexString(borderColor);
                if (colorStr.length() > 6) {
                    colorStr = "#" + colorStr.substring(colorStr.length() - 6);
                }
                colorStr = Uri.encode(Base64.encodeToString(colorStr.getBytes(), Base64.NO_WRAP));
                stringBuilder.append("&pad=");
                stringBuilder.append(scaleMode);
                stringBuilder.append("_");
                stringBuilder.append(padMode);
                stringBuilder.append("_");
                stringBuilder.append(colorStr);
            }
            // The url is replaced only after the whole string is built, so a failure part way
            // returns the original url.
            url = stringBuilder.toString();
        } catch (Exception e) {
        }
        return url;
    }

    /**
     * 已经弃用
     *
     * @deprecated use {@link #buildXThumbnailUrl(String, int, int, int)} instead.
     */
    @Deprecated
    public static String buildXThumbnailUrlLegacy(String url, int representX, int representY, int maxLen) {
        // maxLen is forwarded as the image quality.
        return buildXThumbnailUrl(url, representX, representY, maxLen);
    }

    /**
     * 已经弃用，白名单内的地址会先去掉原有的查询参数
     */
    @Deprecated
    public static String buildLegacyImageUrl(String url, int representX, int representY, int maxAxis) {
        // Whitelisted urls lose their query first, so the imageView check and the appended
        // parameters start from a bare path.
        if (isWhitelistedHost(url)) {
            url = stripQueryString(url);
        }
        return buildImageUrl(url, true, representX, representY, maxAxis, SEPARATOR_X, -1, -1, Color.TRANSPARENT);
    }

    /**
     * 允许添加图片处理参数的域名
     */
    public static final List<String> ALLOWED_HOSTS = new ArrayList<String>() {
        {
            add("images.store-cdn.example");
            add("images.store-origin.example");
            add("goods.store-cdn.example");
            add("assets.store-cdn.example");
            add("promo.store-cdn.example");
            add("promo.store-mirror.example");
            add("forum.store-cdn.example");
        }
    };
    public static final List<String> ALLOWED_MEDIA_HOSTS = new ArrayList<String>() {
        {
            add("video.store-cdn.example");
        }
    };

    /**
     * Null or empty urls are never whitelisted. Every builder above then returns them unchanged.
     */
    public static boolean isWhitelistedHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String host : ALLOWED_HOSTS) {
            if (url.contains(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same substring rule as isWhitelistedHost, checked against ALLOWED_MEDIA_HOSTS. Null or empty
     * urls return false.
     */
    public static boolean isMediaHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        for (String host : ALLOWED_MEDIA_HOSTS) {
            if (url.contains(host)) {
                return true;
            }
        }

        return false;
    }

}
