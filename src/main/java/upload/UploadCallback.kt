/*
 * Reports an upload's progress as current of total, and its end as success or as failure carrying
 * a nullable client or service exception.
 */
package upload

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException

interface UploadCallback {
    fun onProgress(current: Long, total: Long)
    fun onFailure(clientException: ClientException?, serviceException: ServiceException?)
    fun onSuccess()
}
