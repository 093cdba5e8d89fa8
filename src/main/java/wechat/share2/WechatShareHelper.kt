/*
 * Builds and sends WeChat share requests through the open SDK for an in-memory image, an image
 * file, a mini program card, plain text and a webpage. Each share method wraps its payload object
 * in a WXMediaMessage, trimming any title or description with the truncate helpers and shrinking
 * any thumbnail with scaleBitmap before compressing it with bitmapToBytes. It then tags the
 * request with a transaction id and returns the boolean from IWXAPI.sendReq. Any exception thrown
 * along the way is logged under TAG and reported as false, so callers never receive an exception.
 */
package wechat.share2

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.xf.mall.share.util.ShareFileProvider
import log.Logger
import media.BitmapHelper
import media.BitmapUtil
import java.io.File

/**
 * 微信分享工具类
 */
object WechatShareHelper {
    /**
     * Log tag passed to Logger.error by every share method's catch block.
     */
    const val TAG: String = "WechatShareUtil"

    /** 标题最大长度 */
    const val MAX_TITLE_LENGTH = 512

    /** 描述最大长度 */
    private const val MAX_DESCRIPTION_LENGTH = 1024

    /** 图片保存质量 */
    const val THUMB_QUALITY = 100

    /**
     * 将标题长度限制在最大512长度内
     *
     * @param title 标题
     * @return 处理后的标题
     */
    fun truncateTitle(title: String?): String? {
        if (title == null) {
            return null
        }
        // Strings at or under the limit come back unchanged; a 600-character title comes back as
        // its first 512 characters.
        var resultTitle: String? = title
        if (title.length > MAX_TITLE_LENGTH) {
            resultTitle = title.substring(0, MAX_TITLE_LENGTH)
        }
        return resultTitle
    }

    /**
     * 将描述长度限制在最大1024长度内
     *
     * @param description 描述
     * @return 处理后的描述
     */
    fun truncateDescription(description: String?): String? {
        if (description == null) {
            return null
        }
        // Same rule as truncateTitle with a limit of 1024: a 1500-character description is cut to
        // its first 1024 characters, and null stays null.
        var resultDescription = description
        if (description.length > MAX_DESCRIPTION_LENGTH) {
            resultDescription = description.substring(0, MAX_DESCRIPTION_LENGTH)
        }
        return resultDescription
    }

    /**
     * 最大缩略图面积
     */
    const val THUMB_MAX_AREA = 10000

    /**
     * 按最大面积缩小 bitmap
     *
     * @param origin  原始bitmap
     * @param maxArea 最大面积
     * @return 缩放后的bitmap
     */
    fun scaleBitmap(origin: Bitmap?, maxArea: Int): Bitmap? {
        // A null bitmap skips scaling and yields null; otherwise BitmapHelper.scaleToArea is
        // called with maxArea as a Double target area.
        return origin?.let { BitmapHelper.scaleToArea(it, false, maxArea.toDouble()) }
    }

    /**
     * 将bitmap转换为byte
     *
     * @param bitmap bitmap
     * @param maxBytes 最大字节数
     * @return byte array
     */
    fun bitmapToBytes(bitmap: Bitmap?, maxBytes: Int): ByteArray? {
        // Null in gives null out, which leaves thumbData or imageData unset when no bitmap is
        // supplied; otherwise BitmapHelper compresses the bitmap as JPEG with maxBytes as the size
        // limit.
        return bitmap?.let {
            BitmapHelper.compressToBytes(
                it,
                false, Bitmap.CompressFormat.JPEG, maxBytes
            )
        }
    }

    fun buildTransactionId(type: String?): String {
        // Appends the current millisecond count to the type, so "img" becomes "img" followed by
        // the digits; a null type yields the digits alone.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    const val SHARE_IMG_SIDE: Int = 300
    const val MAX_IMG_SIDE = 600
    const val MEDIUM_IMG_SIDE = 400

    /**
     * 分享图片到微信（直接分享的本地图片）
     */
    fun shareImage(
        api: IWXAPI, context: Context, bmp: Bitmap, type: Int
    ): Boolean {
        try {
            val wxImgObj = WXImageObject()
            // 系统版本高于 Android 10 且微信版本支持时，通过 FileProvider 共享本地图片文件
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && api.wxAppSupportAPI > 654316341) {
                // The result of mkdir is ignored; mkdir also returns false when the directory
                // already exists from an earlier share.
                val shareDir = File(context.cacheDir.toString() + "/shareImg")
                shareDir.mkdir()
                // The file name is fixed, so each share overwrites the image written by the
                // previous one.
                val localFile = File(shareDir, "shareLocalImg.png")
                val isSaveSuccess = BitmapUtil.saveBitmap(
                    bmp,
                    localFile.absolutePath,
                    Bitmap.CompressFormat.PNG,
                    THUMB_QUALITY
                )
                // A failed save ends the share with false before WeChat is contacted.
                if (!isSaveSuccess) {
                    return false
                }
                // The Uri is requested for the WeChat package name, and its string form becomes
                // the image path.
                val localUri = ShareFileProvider.getShareUri(context, localFile, "com.tencent.mm")
                // 使用 FileProvider 的 Uri 作为图片路径
                wxImgObj.imagePath = localUri.toString()
                if (wxImgObj.imagePath == null) {
                    return false
                }
            } else {
                // In the inline fallback, the bitmap goes as JPEG bytes capped at 512 * 1024 =
                // 524288 bytes.
                wxImgObj.imageData = bitmapToBytes(bmp, 512 * 1024)
            }
            val msg = WXMediaMessage()
            msg.mediaObject = wxImgObj
            val req = SendMessageToWX.Req()
            req.transaction = buildTransactionId("img")
            req.message = msg
            // The type value picks the target scene, such as a chat session, the timeline or
            // favorites, as listed in shareWebpage's docs.
            req.scene = type
            val result = api.sendReq(req)
            return result
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return false
        }
    }

    /**
     * 分享本地单个图片文件
     *
     * @param api        注册到微信APP ID
     * @param url        图片文件路径
     * @param type       分享目标
     * @return 是否发送成功
     */
    fun shareImageFile(
        api: IWXAPI, url: String,
        type: Int, thumbBmp: Bitmap? = null
    ): Boolean {
        try {
            val wxImgObj = WXImageObject()
            wxImgObj.setImagePath(url)
            val msg = WXMediaMessage()
            msg.mediaObject = wxImgObj
            // The thumbnail is optional; when thumbBmp is null, both scaling and compression
            // return null and no thumbData is sent.
            val thumbImg = scaleBitmap(thumbBmp, THUMB_MAX_AREA)
            // The thumbnail limits here are THUMB_MAX_AREA pixels and 45875 bytes, the same pair
            // that shareWebpage uses.
            msg.thumbData = bitmapToBytes(thumbImg, 45875)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransactionId("img")
            req.message = msg
            req.scene = type
            val result = api.sendReq(req)
            return result
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return false
        }
    }

    /**
     * 分享到微信小程序
     *
     * @param api 注册到微信APP ID
     * @param userName 小程序ID
     * @param webpageUrl 兼容低版本的网页链接
     * @param miniAppType 体验版或正式版
     * @param path 点击消息卡片后进入的小程序页面
     * @param title 分享网页标题
     * @param thumbBmp 分享图标（可为NULL）
     * @return 是否调起微信成功
     */
    fun shareMiniProgram(
        api: IWXAPI, userName: String, webpageUrl: String,
        miniAppType: Int, path: String? = null, title: String? = null, thumbBmp: Bitmap? = null
    ): Boolean {
        try {
            val weburl = webpageUrl // 低版本微信打开的网页
            val miniProgram = WXMiniProgramObject()
            miniProgram.webpageUrl = weburl // 兼容低版本的网页链接
            miniProgram.userName = userName // 小程序原始ID
            miniProgram.path = path
            miniProgram.miniprogramType = miniAppType // 正式版:0，测试版:1，体验版:2
            val msg = WXMediaMessage(miniProgram) // 小程序消息对象
            msg.title = truncateTitle(title) // 小程序消息title
            // 压缩缩略图
            val thumbImg = scaleBitmap(thumbBmp, 360000)
            msg.thumbData = bitmapToBytes(thumbImg, 91750)

            val req = SendMessageToWX.Req()
            req.transaction = buildTransactionId("mini_app")
            req.message = msg
            // The scene is fixed to a chat session; unlike the other share methods, this one has
            // no type parameter.
            req.scene = SendMessageToWX.Req.WXSceneSession
            val result = api.sendReq(req)
            return result
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return false
        }
    }

    /**
     * 分享文字到微信
     *
     * @param api        注册到微信APP ID
     * @param content    分享文字
     * @param type       分享目标
     * @return 是否调起微信成功
     */
    fun shareText(
        api: IWXAPI, content: String,
        type: Int
    ): Boolean {
        try {
            // The truncated text, at most 1024 characters, is used for both the text object and
            // the message description.
            val text = truncateDescription(content)
            val textObj = WXTextObject()
            textObj.text = text
            val msg = WXMediaMessage()
            msg.mediaObject = textObj
            msg.description = text
            val req = SendMessageToWX.Req()
            req.transaction = buildTransactionId("text")
            req.message = msg
            req.scene = type
            val result = api.sendReq(req)
            return result
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return false
        }
    }

    /**
     * 分享网页到微信
     *
     * @param api          注册到微信APP ID
     * @param webpageUrl   分享网页地址
     * @param type         分享目标 WXSceneSession(聊天页面), WXSceneTimeline(朋友圈),
     * WXSceneFavorite(微信收藏)
     * @param title        标题
     * @param description  描述
     * @param thumbBmp     缩略图(可为NULL)
     * @return 发送结果
     */
    fun shareWebpage(
        api: IWXAPI, webpageUrl: String,
        type: Int, title: String? = null, description: String? = null, thumbBmp: Bitmap? = null
    ): Boolean {
        try {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = webpageUrl
            val msg = WXMediaMessage(webpage)
            // Both fields are cut to their limits, and a null title or description stays null and
            // is set that way.
            msg.title = truncateTitle(title)
            msg.description = truncateDescription(description)
            val thumbImg = scaleBitmap(thumbBmp, THUMB_MAX_AREA)
            msg.thumbData = bitmapToBytes(thumbImg, 45875)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransactionId("shareUrl")
            req.message = msg
            req.scene = type
            val result = api.sendReq(req)
            return result
        } catch (e: Exception) {
            Logger.error(TAG, e)
            return false
        }
    }
}
