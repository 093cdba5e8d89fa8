/*
 * Holds the HTTP and OSS steps of a capture upload. The three HTTP calls build their URL and then
 * share call, which adds the headers, runs the request on the IO dispatcher and decodes the JSON
 * body into the wanted type. createOssClient turns a token answer into an OSS client for
 * uploadFile. uploadFile reports through an UploadCallback instead of returning a value.
 */
package upload

import android.content.Context
import app.util4.JsonUtils
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dorvatra.capture.model.GetFileKeyResponse
import com.dorvatra.capture.model.GetTokenResponse
import com.dorvatra.capture.model.SaveFileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The capture upload's calls: the OSS STS token, a file key, the OSS upload itself and the saved
 * file record. A network failure, a non-2xx answer or an unreadable body gives null.
 */
object UploadApi {

    /**
     * From call, code is always a 2xx status and body is never null, because every other answer
     * becomes null instead.
     */
    class Response<T>(val code: Int, val body: T?)

    /**
     * One OkHttpClient, built on first use and shared by all calls so that they reuse its
     * connection pool.
     */
    private val client by lazy { OkHttpClient() }

    suspend fun fetchToken(url: String, query: Map<String, String>, headers: Map<String, String>): Response<GetTokenResponse>? {
        // An unparseable URL gives null before any request is made. Each map entry is added as an
        // encoded query parameter after any parameters already in the URL.
        val httpUrl = url.toHttpUrlOrNull()?.newBuilder()?.apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }?.build() ?: return null
        return call(Request.Builder().url(httpUrl).get(), headers, GetTokenResponse::class.java)
    }

    fun createOssClient(context: Context, token: Response<GetTokenResponse>): OSS? {
        // Returns null when the token answer has no body or no data, or when its endpoint is
        // empty. The STS key id, secret and security token become the client's credentials.
        val data = token.body?.data ?: return null
        if (data.endpoint.isEmpty()) return null
        val credentials = OSSStsTokenCredentialProvider(data.accessKeyId, data.accessKeySecret, data.securityToken)
        return OSSClient(context.applicationContext, data.endpoint, credentials)
    }

    suspend fun fetchFileKey(url: String, headers: Map<String, String>): Response<GetFileKeyResponse>? {
        val httpUrl = url.toHttpUrlOrNull() ?: return null
        return call(Request.Builder().url(httpUrl).get(), headers, GetFileKeyResponse::class.java)
    }

    fun uploadFile(oss: OSS, bucket: String, objectKey: String, filePath: String, callback: UploadCallback) {
        val request = PutObjectRequest(bucket, objectKey, filePath)
        // Progress passes on the bytes sent so far and the total as they arrive.
        request.setProgressCallback { _, current, total -> callback.onProgress(current, total) }
        oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) = callback.onSuccess()
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) =
                callback.onFailure(clientException, serviceException)
        })
    }

    suspend fun postJson(url: String, params: Map<String, String>, headers: Map<String, String>, body: String?): Response<SaveFileResponse>? {
        val httpUrl = url.toHttpUrlOrNull()?.newBuilder()?.apply { params.forEach { (k, v) -> addQueryParameter(k, v) } }?.build() ?: return null
        // A null body is sent as an empty JSON object.
        val json = (body ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaType())
        return call(Request.Builder().url(httpUrl).post(json), headers, SaveFileResponse::class.java)
    }

    private suspend fun <T> call(builder: Request.Builder, headers: Map<String, String>, type: Class<T>): Response<T>? =
        withContext(Dispatchers.IO) {
            // header replaces any value already set under the same name.
            headers.forEach { (k, v) -> builder.header(k, v) }
            try {
                // use closes the response on every path. A non-2xx status, or a body that decodes
                // to null, ends in null.
                client.newCall(builder.build()).execute().use { response ->
                    if (!response.isSuccessful) return@use null
                    Response(response.code, JsonUtils.fromJson(response.body?.string(), type) ?: return@use null)
                }
            } catch (e: Exception) {
                // Any exception from the call or from decoding also gives null.
                null
            }
        }
}
