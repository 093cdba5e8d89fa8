package app.picture

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** Opens the PictureSelector gallery once album permission is granted. */
object PictureSelectorHelper {
    /** A denied permission or a cancelled pick calls [onCanceled]; a pick goes to [listener]. */
    fun openGalleryWithPermission(
        activity: FragmentActivity,
        selectMimeType: Int,
        multiSelect: Boolean,
        onCanceled: () -> Unit,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        PermissionUtils.AlbumPermission.request(activity, onGranted = {
            PictureSelector.create(activity)
                .openGallery(selectMimeType)
                .setSelectionMode(if (multiSelect) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) = listener.onResult(result)
                    override fun onCancel() {
                        onCanceled()
                        listener.onCancel()
                    }
                })
        }, onDenied = onCanceled)
    }
}
