package app.picture

import androidx.fragment.app.FragmentActivity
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
        PermissionUtils.AlbumPermission.request(host, onGranted = {
            PictureSelector.create(host)
                .openGallery(selectMimeType)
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
            override fun onCancel() {
                onCanceled()
                listener.onCancel()
            }
        }
}
