/*
 * upload wraps the list in a Ref.ObjectRef, because uploadClickCoroutine takes the list through
 * that holder, and then suspends until the upload returns.
 */
package upload

import com.xf.mall.module.upload.UploadBean
import kotlin.jvm.internal.Ref
import recommend.uploadClickCoroutine

/** The feed's click-event uploads: hands the list to the batch upload. */
object TrackRepository {
    suspend fun upload(list: ArrayList<UploadBean>) {
        val ref = Ref.ObjectRef<ArrayList<UploadBean>>()
        ref.element = list
        uploadClickCoroutine(ref)
    }
}
