/*
 * Answers the web page's location request with latitude and longitude, or with an error code and
 * message. It reads an optional timeout from the JSON params. If location permission is already
 * held it fetches at once; otherwise it asks for permission and fetches only after it is granted.
 * Both paths run the fetch in the activity's lifecycle coroutine scope and map each result status
 * to the same replies.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.mapnav.LocationHelper
import app.picture.PermissionUtils
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler
import kotlinx.coroutines.launch
import log.Logger
import app.picture.PermissionUtils as PermissionHelper

/**
 * @description: 获取通用地理位置信息
 */
class GetLocationJsHandler : JsHandler() {

    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        //获取H5传来的超时时间
        var timeout: Long? = null
        // Params that are not a JSON object, a missing "timeout" key or a non-numeric value all
        // throw here. The exception is only logged and timeout stays null, so the default below
        // applies: {"timeout":3000} gives 3000 ms, while {} gives 5000 ms.
        try {
            val jsonObj = JsonParser.parseString(message.params).asJsonObject
            timeout = jsonObj["timeout"].asLong
        } catch (e: Exception) {
            Logger.d("StringEx", e)
        }
        if (PermissionHelper.hasPermissions(activity, *PermissionUtils.LocationPermission.permissions)) {
            // lifecycleScope ties the suspending fetch to the activity, so the work is cancelled
            // if the activity is destroyed before a result arrives.
            activity.lifecycleScope.launch {
                //若超时时间为null,默认5000ms
                val timeout2 = timeout ?: 5000L
                val locationResult =
                    LocationHelper(activity).getLocation(timeout = timeout2)
                when (locationResult.status) {
                    LocationHelper.LocationStatus.SUCCESS -> {
                        // A SUCCESS status with a null location sends no reply, and so does any
                        // status that is not listed below.
                        locationResult.location?.let {
                            message.sendSuccess(
                                mapOf(
                                    "latitude" to it.latitude,
                                    "longitude" to it.longitude
                                )
                            )
                        }
                    }
                    LocationHelper.LocationStatus.TIMEOUT -> {
                        message.sendResponse(500, msg = "定位超时")
                    }
                    LocationHelper.LocationStatus.NO_PROVIDER -> {
                        message.sendResponse(600, msg = "定位服务未开启")
                    }
                    // Uses the same 401 code and message as the denied-permission branch, so the
                    // page sees one answer for both cases.
                    LocationHelper.LocationStatus.NO_PERMISSION -> {
                        message.sendResponse(401, msg = "用户未开权限")
                    }
                    else -> {}
                }
            }
        } else {
            // On grant, the fetch-and-reply flow above is repeated unchanged; on denial, the page
            // gets 401 at once.
            PermissionUtils.LocationPermission.request(
                activity = activity,
                onGranted = {
                    activity.lifecycleScope.launch {
                        //若超时时间为null,默认5000ms
                        val timeout2 = timeout ?: 5000L
                        val locationResult =
                            LocationHelper(activity).getLocation(timeout = timeout2)
                        when (locationResult.status) {
                            LocationHelper.LocationStatus.SUCCESS -> {
                                locationResult.location?.let {
                                    message.sendSuccess(
                                        mapOf(
                                            "latitude" to it.latitude,
                                            "longitude" to it.longitude
                                        )
                                    )
                                }
                            }
                            LocationHelper.LocationStatus.TIMEOUT -> {
                                message.sendResponse(500, msg = "定位超时")
                            }
                            LocationHelper.LocationStatus.NO_PROVIDER -> {
                                message.sendResponse(600, msg = "定位服务未开启")
                            }
                            LocationHelper.LocationStatus.NO_PERMISSION -> {
                                message.sendResponse(401, msg = "用户未开权限")
                            }
                            else -> {}
                        }
                    }
                },
                onDenied = {
                    message.sendResponse(401, msg = "用户未开权限")
                },
                false)
        }
    }
}
