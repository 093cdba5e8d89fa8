// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served from JitPack, not Maven Central):
// a plain ImageView without pinch-zoom, so the media preview item layout inflates and shows its image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
