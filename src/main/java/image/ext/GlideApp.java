/*
 * A static entry to Glide that casts the RequestManager returned by Glide.with to GlideRequests.
 * The cast holds only when the app's generated Glide module supplies that type's factory;
 * otherwise it throws a ClassCastException. The private constructor prevents instances.
 */
package image.ext;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point (what Glide's annotation processor writes for the app's
 * AppGlideModule): request managers are {@link GlideRequests}, built by
 * com.bumptech.glide.GeneratedAppGlideModuleImpl's factory.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }
}
