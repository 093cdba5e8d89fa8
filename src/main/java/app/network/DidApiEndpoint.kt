/*
 * Maps each DID operation to a relative path and sends encrypted POST requests for it as RxJava
 * Singles. postEncrypted turns the params into JSON and AES-encrypts them with a key from
 * KeyProvider. It sends that key, Base64-encoded and passed through rsaEncrypt, next to the
 * ciphertext. enqueueCall checks the gateway envelope, parses the inner response, decrypts its
 * data with the same key and re-parses the result into the caller's type. Failures on the response
 * path reach the Single as errors instead of being thrown.
 */
package app.network

import android.util.Base64
import android.util.Log
import app.did.DidErrorCode.DATA_ERROR
import app.did.DidErrorCode.UNKNOWN_GATEWAY_ERROR
import app.did.DidManager
import app.identity.model.BaseResponse
import app.identity.model.GatewayHttpResponse
import app.identity.model.OriginalHttpResponse
import json.GsonProvider as GsonObj
import app.util.AesUtils
import app.util.KeyProvider
import app.util.rsaEncrypt
import com.dorvatra.did.lib.export.DorvaTraDidException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.IOException

/**
 * 调用DID接口。
 */
enum class DidApiEndpoint(private val path : String) {
    CHECK_DID_EXIST("did/exist"),
    CREATE_DID("did/create"),
    CHECK_NAME_IDENTITY_MATCHES_DID("did/valid"),
    CHECK_PASSWORD_EXIST("sp/exist"),
    SET_PASSWORD("sp/set"),
    RESET_PASSWORD("sp/reset"),
    VERIFY_PASSWORD("sp/valid"),
    GET_CERTIFICATE("cert/e4"),
    VERIFY_CERTIFICATE("cert/valid"),
    CHECK_NAME_IDENTITY_PHONE("authenticate/check/phone"),
    CHECK_NAME_IDENTITY_FACE("authenticate/check/live"),
    GET_CONFIG_INFO("config/get"),
    GET_TOKEN_BY_NAME_IDENTITY("authenticate/check/e2"),
    GET_TOKEN_BY_NAME_IDENTITY_PHONE("authenticate/check/e3"),
    GET_DID_BY_TOKEN("did/createWithToken"),
    ;

    /**
     * 返回请求时需要使用的url。
     */
    fun buildUrl() = (if (DidManager.token.isNullOrEmpty()) "" else DidManager.token) + "/mt/xf/sdk/v1/$path"

    /**
     * With hasGateway true, the text must be a gateway envelope whose code is 10000, and its
     * responseData is returned. Any other code throws with the envelope's code and message, using
     * UNKNOWN_GATEWAY_ERROR's code when code is null. Unparseable text throws DATA_ERROR. With
     * hasGateway false, the text is returned unchanged.
     */
    @Throws(DorvaTraDidException::class)
    private fun handleGatewayHttpResponse(originalResponseJson: String?, hasGateway: Boolean = true): String? {
        var responseJson = originalResponseJson
        if (hasGateway) {
            val httpResponse = try {
                GsonObj.gson.fromJson(responseJson, GatewayHttpResponse::class.java)
            } catch (e: Exception) {
                throw DATA_ERROR.toDorvaTraException("gson parse exception, GatewayHttpResponse, $responseJson")
            }
            if (httpResponse.code != 10000) throw DorvaTraDidException(httpResponse.code ?: UNKNOWN_GATEWAY_ERROR.code, Throwable(), httpResponse.message)
            responseJson = httpResponse.responseData
        }
        return responseJson
    }

    /**
     * The varargs become one JSON object keyed by each pair's first value, and a repeated key
     * keeps its last value through toMap. Each header in headerMap replaces any header of the same
     * name. Nothing is sent until the Single is subscribed.
     */
    fun <T : BaseResponse> postEncrypted(headerMap: Map<String, String>, responseType : Class<T>, vararg params: Pair<String, String?>): Single<T> {
        val key = KeyProvider.key()
        val jsonData = GsonObj.gson.toJson(params.toMap())
        // An encryption exception is not thrown here; it is handed to Single.error instead.
        val encryptedParams = try {
            AesUtils.encrypt(jsonData, key)
        } catch (e: Exception) {
            return Single.error(e)
        }
        // The key string is turned into bytes with the platform default charset and Base64-encoded
        // without line breaks before rsaEncrypt. The body carries it as secretKey beside the
        // ciphertext in content.
        val encodedKey = Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
        val body = GsonObj.gson.toJson(mapOf("secretKey" to encodedKey.rsaEncrypt(), "content" to encryptedParams))
        val postBody = body.toRequestBody(JSON_MEDIA_TYPE)
        // buildUrl puts DidManager.token in front of /mt/xf/sdk/v1/ and the path, or puts nothing
        // there when the token is null or empty. For example, CREATE_DID with no token gives
        // /mt/xf/sdk/v1/did/create.
        val requestBuilder = Request.Builder().url(buildUrl())
        headerMap.forEach {
            requestBuilder.header(it.key, it.value)
        }
        val request = requestBuilder.post(postBody)
            .build()
        val call = HttpClientHolder.client.newCall(request)
        // Logs the request path, only while DidManager.isEnabled.
        if (DidManager.isEnabled()) {
            Log.e("ggg", "${request.url.encodedPath}>>>")
        }
        // The call is enqueued inside the block given to Single.create; the same key is passed on to
        // decrypt the response data.
        return Single.create { enqueueCall(call, this, request, responseType, key, it) }
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()

        /**
         * Both callbacks skip the emitter entirely when emitter.isDisposed() is true.
         */
        private fun <T : BaseResponse> enqueueCall(call : Call, endPoint: DidApiEndpoint, request: Request, responseType: Class<T>, aesKey: String, emitter: SingleEmitter<T>) {
            // OkHttp runs these callbacks on its own dispatcher threads, so results are emitted
            // off the subscriber's thread unless the caller adds observeOn.
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!emitter.isDisposed()) {
                        // Gateway, parse, decryption and JSON errors, including
                        // DorvaTraDidException, all reach onError through this catch.
                        try {
                            // Reads the whole body as text, which also closes it. Success here
                            // depends on the envelope and inner codes, not on the HTTP status.
                            val originalResponseJson = endPoint.handleGatewayHttpResponse(response.body?.string())
                            val originalResponse = try {
                                GsonObj.gson.fromJson(
                                    originalResponseJson,
                                    OriginalHttpResponse::class.java
                                )
                            } catch (e: Exception) {
                                throw DATA_ERROR.toDorvaTraException("gson parse exception, OriginalHttpResponse, $originalResponseJson")
                            }
                            // Rebuilds a plain object from code, msg and, on success, the
                            // decrypted data, so responseType sees data as a nested object rather
                            // than encrypted text.
                            val jsObject = JSONObject()
                            originalResponse.code?.let { jsObject.put("code", it) }
                            originalResponse.msg?.let { jsObject.put("msg", it) }
                            // Only code 200 has its data decrypted. For example, code 500 with
                            // data present yields just code and msg. The decrypted text must be a
                            // JSON object, or JSONObject throws and the error goes to onError.
                            if (200 == originalResponse.code) {
                                originalResponse.data?.let {
                                    val decrypt = AesUtils.decrypt(it, aesKey)
                                    val json = JSONObject(decrypt)
                                    jsObject.put("data", json)
                                }
                            }
                            // Pairs with the >>> log in postEncrypted to mark the response for the
                            // same path.
                            if (DidManager.isEnabled()) {
                                Log.e("ggg", "${request.url.encodedPath}<<<")
                            }
                            val finalResponse = try {
                                GsonObj.gson.fromJson(jsObject.toString(), responseType)
                            } catch (e: Exception) {
                                throw DATA_ERROR.toDorvaTraException("gson parse exception, $responseType, $jsObject")
                            }
                            emitter.onSuccess(finalResponse)
                        } catch (e: Throwable) {
                            emitter.onError(e)
                        }
                    }
                }

            })
        }
    }
}
