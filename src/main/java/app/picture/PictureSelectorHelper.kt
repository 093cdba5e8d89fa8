/*
 * Puts the PictureSelector library behind a permission check. Each open call asks PermissionUtils
 * for album or camera access and builds the selector only in onGranted. resultListener routes the
 * outcome so that a cancel reaches both onCanceled and the caller's listener. The shared
 * GlideImageEngine loads the thumbnails.
 */
package app.picture

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Opens the PictureSelector gallery or camera once its permission is granted. */
object PictureSelectorHelper {
    /** A denied permission or a cancelled pick calls [onCanceled]; a pick goes to [listener]. */
    fun openGalleryWithPermission(
        host: FragmentActivity,
        selectMimeType: Int,
        multiSelect: Boolean,
        onCanceled: () -> Unit,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // A refused permission never opens the gallery: it calls only onCanceled, and the
        // listener's onCancel is not called.
        PermissionUtils.AlbumPermission.request(host, onGranted = {
            PictureSelector.create(host)
                .openGallery(selectMimeType)
                .setImageEngine(GlideImageEngine)
                .setSelectionMode(if (multiSelect) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
                .forResult(resultListener(onCanceled, listener))
        }, onDenied = onCanceled)
    }

    /** Takes a picture or video into [tempCompressDir] once camera permission is granted. */
    fun openCameraWithPermission(
        host: FragmentActivity,
        selectMimeType: Int,
        tempCompressDir: String,
        onCanceled: () -> Unit,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // The camera writes its capture under tempCompressDir. As with the gallery, a refused
        // permission calls only onCanceled.
        PermissionUtils.CameraPermission.request(host, onGranted = {
            PictureSelector.create(host)
                .openCamera(selectMimeType)
                .setOutputCameraDir(tempCompressDir)
                .forResult(resultListener(onCanceled, listener))
        }, onDenied = onCanceled)
    }

    private fun resultListener(onCanceled: () -> Unit, listener: OnResultCallbackListener<LocalMedia>) =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) = listener.onResult(result)
            // onCanceled runs before the listener's own onCancel, so both hear the cancel, in that
            // order. Results pass through unchanged.
            override fun onCancel() {
                onCanceled()
                listener.onCancel()
            }
        }

    /** PictureSelector draws its album with the engine it is given (it refuses to open without one): Glide. */
    private object GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        /**
         * override makes Glide decode at maxWidth by maxHeight instead of measuring the view.
         */
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        /**
         * Album covers reuse the grid's centre-cropped load.
         */
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadGridImage(context, url, imageView)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        /**
         * Pause and resume act on every request of the manager tied to this context.
         */
        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
