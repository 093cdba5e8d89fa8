/*
 * Starts a WeChat payment from order fields sent by the page and turns the manager's integer
 * result into a reply. If Moshi parsing fails, the error only prints a stack trace and the model
 * stays null.
 */
package app.jsbridge.handler

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.pay.WeChatPayManager
import com.xf.mall.webview.jshandler.model.WechatPayModel
import jsbridge.JsRequest
import jsbridge2.JsHandler
import json2.MoshiHelper

/**
 * @description: 微信支付
 */
class WechatPayJsHandler:JsHandler() {
    override fun handle(message: JsRequest, activity: AppCompatActivity, webView: WebView) {
        var wechatPayModel:WechatPayModel?=null
        try {
            wechatPayModel = MoshiHelper.parseJson(WechatPayModel::class.java, message.params)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Covers both a failed parse and a missing orderInfo; past this return, Kotlin smart-casts
        // orderInfo to non-null.
        if (wechatPayModel?.orderInfo==null){
            message.sendResponse(msg="参数错误")
            return
        }
        when (WeChatPayManager.sendPayRequest(
                wechatPayModel.orderInfo.partnerId,
                wechatPayModel.orderInfo.prepayId,
                wechatPayModel.orderInfo.nonceStr,
                wechatPayModel.orderInfo.timeStamp,
                wechatPayModel.orderInfo.sign
            )
        ) {
            // 100 gets a not-installed message, 101 gets success and 102 gets a bare response; any
            // other code sends nothing.
            100 -> {
                message.sendResponse(msg = "微信未安装")
            }
            101 -> {
                message.sendSuccess()
            }
            102 -> {
                message.sendResponse()
            }
            else -> {}
        }

    }
}
