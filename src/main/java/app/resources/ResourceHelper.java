/*
 * Exposes two static resource lookups: color state lists go through ContextCompat, and drawables
 * go through appcompat's ResourceManagerInternal singleton, which is a restricted API and is why
 * the class suppresses that lint check.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

/**
 * Loads color state lists and drawables from resources.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceHelper {

    public static ColorStateList getColorStateList(@NonNull Context context,
            @ColorRes int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        // The drawable comes from the shared ResourceManagerInternal instance rather than straight
        // from the context's resources, and the result may be null.
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}
