/*
 * Sends a custom chat message, with a push payload, to the conversation given by the shared
 * targetId and targetType fields. Callers must set those fields first, and also teamName for team
 * chats. While targetId is empty, sendCustomMessage returns without sending. The payload bean
 * picks its title and deep links by whether the target is P2P or a team. It becomes the push
 * payload, and the send outcome is only logged.
 */
package app.chat2

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import com.netease.yunxin.kit.common.utils.StringUtils
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.xf.mall.module.im.chat.ui.FunChatP2PActivity
import com.xf.mall.module.im.chat.ui.bean.ClickActionBean
import com.xf.mall.module.im.chat.ui.bean.HwFieldBean
import com.xf.mall.push.bean.AlveVexConfigBean
import com.xf.mall.push.bean.ReceiveMsgBean
import json2.MoshiHelper
import log.Logger

object SendGoodsInfoUtils {
    /**
     * Shared target for every call; while it holds the empty default, sendCustomMessage does
     * nothing, so a caller must assign it first.
     */
    var targetId: String = ""
    /**
     * Must be assigned before sendCustomMessage runs with a non-empty targetId, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var targetType: V2NIMConversationType
    /**
     * This is read only for non-P2P targets. While it is unassigned the push title stays unset.
     */
    lateinit var teamName: String

    fun sendCustomMessage(msg: String) {
        if (StringUtils.isEmpty(targetId)) return
        val service =
            NIMClient.getService(V2NIMMessageService::class.java)
        val message = V2NIMMessageCreator.createCustomMessage("【自定义消息】", msg)
        // The conversation id is built from both shared fields, so they must describe the same
        // chat.
        val conversationId = V2NIMConversationIdUtil.conversationId(targetId, targetType)
        val pushConfigBuilder =
            V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder()
        val receiveMsgBean = ReceiveMsgBean().apply {
            if (targetType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                // P2P titles are read from a shared value on FunChatP2PActivity, so the push shows
                // whatever that field holds at send time.
                pushTitle = FunChatP2PActivity.chatTitle
            } else {
                if (this@SendGoodsInfoUtils::teamName.isInitialized) {
                    pushTitle = this@SendGoodsInfoUtils.teamName
                }
            }
            // alveVexConfig, hwField and intent_uri all branch on targetType the same way. Keep
            // the P2P and team routes in step with each other.
            alveVexConfig = AlveVexConfigBean().apply {
                // senderId gets targetId for both conversation types, unlike the P2P intents
                // below, which carry IMKitClient.account() instead.
                senderId = targetId
                if (targetType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                    controlLink = "xfsparkapp://p2pChat"
                } else {
                    controlLink = "xfsparkapp://teamChat"
                }
                showOnlyPush = 0
            }
            hwField = HwFieldBean().apply {
                click_action = ClickActionBean().apply {
                    intent =
                        if (targetType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                            "intent://p2pChat?accid=${IMKitClient.account()}#Intent;scheme=xfsparkapp;launchFlags=0x04000000;end"
                        } else {
                            "intent://teamChat?accid=$targetId#Intent;scheme=xfsparkapp;launchFlags=0x04000000;end"
                        }
                }
            }
            notify_effect = "2"
            intent_uri =
                if (targetType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                    "intent://p2pChat?accid=${IMKitClient.account()}#Intent;scheme=xfsparkapp;component=com.xf.meta/com.xf.mall.module.splash.RouteActivity;end"
                } else {
                    "intent://teamChat?accid=${targetId}#Intent;scheme=xfsparkapp;component=com.xf.meta/com.xf.mall.module.splash.RouteActivity;end"

                }
        }
        // The payload has to be on the builder before pushConfigBuilder.build() is called in the
        // send parameters below.
        pushConfigBuilder.withPayload(
            MoshiHelper.toJson2(
                ReceiveMsgBean::class.java, receiveMsgBean
            )
        )
        // Success and failure are only logged, with the conversation id or the error description;
        // there is no retry, and progress updates are ignored.
        service.sendMessage(
            message, conversationId, V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder()
                .withPushConfig(
                    pushConfigBuilder.build()
                ).build(),
            { _: V2NIMSendMessageResult ->
                Logger.log("SendGoodsInfoUtils", " Success$conversationId")
            },
            { error: V2NIMError? ->
                Logger.log("SendGoodsInfoUtils", " error${error?.desc}")
            },
            { _: Int ->
            }
        )
    }
}
