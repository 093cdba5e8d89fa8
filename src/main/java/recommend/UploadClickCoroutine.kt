/*
 * Sends the click records held in the reference to the batch upload URL. It only logs the outcome
 * under the uploadClick tag, and nothing is returned or retried.
 */
package recommend

import log.Logger
import app.network2.ApiResult
import app.network2.NetworkModule
import app.web.WebUrls
import com.xf.mall.module.upload.UploadBean
import kotlin.jvm.internal.Ref

/**
 * 上传点击内容
 */
suspend fun uploadClickCoroutine(
    uploadContentList: Ref.ObjectRef<ArrayList<UploadBean>>
) {
    // The list is read through element when the call is made, so the list the reference holds at
    // that moment is the one sent.
    when (val response = NetworkModule.apiService.upload(
        WebUrls.getBatchUploadUrl(), uploadContentList.element
    )
    ) {
        is ApiResult.Success -> Logger.log("uploadClick", "uploadClick---Success")

        is ApiResult.Failure.BusinessFailure -> Logger.log("uploadClick", "uploadClick---BusinessFailure:${response.message}--${response.code}")

        is ApiResult.Failure.NetworkFailure -> Logger.log(
            "uploadClick", "uploadClick---NetworkFailure:${response.error.message}"
        )
        else -> {}
    }
}
