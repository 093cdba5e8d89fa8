/*
 * Validates a share request and picks the scene. On the main dispatcher it loads the thumb, and
 * for images the picture, then calls the matching ShareSender method. One callback answers
 * success, error and cancel, and a false return from ShareSender is answered as WeChat not
 * installed.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jsbridge.JsRequest
import jsbridge2.JsHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.image.ImageUtil.loadBitmap
import wechat.share.MiniProgramType
import wechat.share.ShareCallback
import wechat.share.ShareScene
import wechat.share.ShareSender

/**
 * @description: 微信分享 {type: image|webpage|miniProgram, scene: friend|timeline, url, title,
 * description, thumb, userName, path, miniProgramType: release|test|preview}
 */
class WechatShareHandler : JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        val json = try { JsonParser.parseString(message.params).asJsonObject } catch (e: Exception) { null }
        val type = json?.str("type")
        val url = json?.str("url")
        // type must be one of three exact strings, and url must be non-empty for every type, since
        // each share call receives it.
        if (json == null || type !in listOf("image", "webpage", "miniProgram") || url.isNullOrEmpty()) {
            message.sendResponse(msg = "参数错误")
            return
        }
        // A missing or unknown scene falls back to friend, because valueOf throws on names not in
        // ShareScene; miniProgramType falls back to release the same way.
        val scene = runCatching { ShareScene.valueOf(json.str("scene") ?: "friend") }.getOrDefault(ShareScene.friend)
        val callback = object : ShareCallback {
            override fun onSuccess() {
                message.sendSuccess()
            }

            override fun onError(errCode: Int, errMsg: String) {
                message.sendResponse(msg = errMsg)
            }

            override fun onCancel() {
                message.sendResponse(msg = "分享取消")
            }
        }
        GlobalScope.launch(Dispatchers.Main) {
            // The thumb is loaded for every type, including image, which doesn't pass it on; a
            // missing thumb key hands null to loadBitmap.
            val thumb = json.str("thumb").loadBitmap()
            val sent = when (type) {
                "image" -> {
                    val bitmap = url.loadBitmap()
                    if (bitmap == null) {
                        message.sendResponse(msg = "图片加载失败")
                        // A failed image load ends the coroutine with its own reply, so the
                        // not-installed check below is skipped.
                        return@launch
                    }
                    ShareSender.shareImage(bitmap, scene, callback)
                }
                "webpage" -> ShareSender.shareWebpage(url, json.str("title"), thumb, json.str("description"), scene, callback)
                else -> ShareSender.shareMiniProgram(
                    json.str("userName") ?: "", url, json.str("path"), json.str("title"), thumb,
                    runCatching { MiniProgramType.valueOf(json.str("miniProgramType") ?: "release") }
                        .getOrDefault(MiniProgramType.release),
                    callback
                )
            }
            // When sent is true, the reply comes later from the callback.
            if (!sent) {
                message.sendResponse(msg = "微信未安装")
            }
        }
    }

    /**
     * Absent keys and JSON null give null instead of the exception Gson's asString throws on
     * JsonNull.
     */
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
}
