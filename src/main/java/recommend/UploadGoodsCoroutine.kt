/*
 * Sends goods click records to the batch upload URL. It logs success, a business failure with its
 * message and code, or a network failure under the uploadGoods tag.
 */
package recommend

import log.Logger
import app.network2.ApiResult
import app.network2.NetworkModule
import app.web.WebUrls
import com.xf.mall.module.upload.UploadBean
import kotlin.jvm.internal.Ref

/**
 * 上传商品点击
 */
suspend fun uploadGoodsCoroutine(uploadContentList: Ref.ObjectRef<ArrayList<UploadBean>>) {
    // Sends whatever list the reference holds now; any other result type is ignored.
    when (val response = NetworkModule.apiService.upload(
        WebUrls.getBatchUploadUrl(), uploadContentList.element
    )) {
        is ApiResult.Success ->  Logger.log("uploadGoods", "uploadGoods---Success")

        is ApiResult.Failure.BusinessFailure ->
            Logger.log("uploadGoods", "uploadGoods---BusinessFailure:${response.message}--${response.code}")

        is ApiResult.Failure.NetworkFailure ->
            Logger.log("uploadGoods", "uploadGoods---NetworkFailure:${response.error.message}")
        else -> {}
    }
}
