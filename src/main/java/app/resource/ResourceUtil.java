/*
 * Static helpers that read resources from the application context's Resources, which are cached in
 * a shared field on first use. Every getter goes through getResources2, so the cache applies to
 * all of them. Several methods also build resource URI strings: one form uses package, type and
 * entry names, another uses the raw numeric id.
 */
package app.resource;

import android.content.ContentResolver;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import core.AppContext;

import java.util.HashSet;
import java.util.Set;

/**
 * Covers the theme-less getColor, getColorStateList and getDrawable calls below.
 */
@SuppressWarnings("deprecation")
public class ResourceUtil {

    /**
     * Public and mutable, so a value assigned here from outside replaces the application resources
     * for every getter.
     */
    public static Resources resources;
    public static final String resType = "res";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Set<Integer> idSet = new HashSet<>();

    public static String getUriByName(String name, final String resType) {
        Resources resources = getResources2();
        int resId = resources.getIdentifier(name, resType, AppContext.get().getPackageName());
        String resUriString = getResUriString(resId);
        return resUriString;
    }

    public static Resources getResources2() {
        // The first call stores the application Resources, and later calls return the stored
        // instance.
        if (resources == null) {
            resources = AppContext.get().getResources();
        }
        return resources;
    }

    public static Uri getResourceUri(int id) {

        return Uri.parse(getResourceUrl(id));
    }

    public static String getResourceUrl(int id) {
        Resources r = getResources2();
        StringBuilder sb = new StringBuilder();
        sb.append(ContentResolver.SCHEME_ANDROID_RESOURCE).append("://");
        sb.append(r.getResourcePackageName(id)).append("/")
                .append(r.getResourceTypeName(id)).append("/")
                .append(r.getResourceEntryName(id));
        return sb.toString();
    }

    public static String getFormattedString(@StringRes int id, Object... formatArgs) {
        // String.format uses the default locale, so number formatting follows the device settings.
        return String.format(getString(id), formatArgs);
    }

    public static Bitmap getBitmap(@DrawableRes int id) {
        return BitmapFactory.decodeResource(getResources2(), id);
    }

    public static @ColorInt
    int getColor2(@ColorRes int id) {
        return getResources2().getColor(id);
    }

    public static ColorStateList getColorStateList2(@ColorRes int id) {
        return getResources2().getColorStateList(id);
    }

    public static float getDimension2(@DimenRes int id) {
        return getResources2().getDimension(id);
    }

    public static int getDimensionPixelSize2(@DimenRes int id) {
        return getResources2().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable2(@DrawableRes int id) {
        return getResources2().getDrawable(id);
    }

    public static String getResUriString(int id) {
        // Only the numeric id is embedded, with no package or type name.
        return "res:///" + id;
    }

    public static String getPackageResourceUri(@AnyRes int id) {
        // Unlike getResourceUrl, this puts the numeric id directly after the package name, with no
        // type or entry name.
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + AppContext.get().getPackageName() + "/" + id;
    }

    public static String getString(@StringRes int id) {
        return getResources2().getString(id);
    }

    public static String[] getStringArray2(@ArrayRes int id) {
        return getResources2().getStringArray(id);
    }

}
