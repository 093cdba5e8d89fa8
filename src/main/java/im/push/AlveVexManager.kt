/*
 * Shows an in-app banner for incoming IM messages and removes it again. onMessagesReceived looks
 * only at the first message of each batch. It may trigger a bottle lookup or pass a team
 * announcement update to announcementListener. When the push payload carries an AlveVex config and
 * the conversation is not muted, it builds a banner through showConfigPush or showMessagePush.
 * Both builders inflate AlveVexViewBinding, fill part of it at once and part from asynchronous
 * user or team lookups, add a swipe handler and a button action, hand the root view to the
 * app-level AlveVexManager and schedule its removal after 5000 ms.
 */
package im.push

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import app.ext.UriEx
import app.home.BottleUtils
import app.im.TeamAnnouncementListener
import app.alvevex.AlveVexManager as AppAlveVexManager
import log.Logger
import tracking.ClickTracker
import app.user.UserSession
import app.util.AppUtils
import app.web.WebUrls
import json2.MoshiHelper
import router.Router2

import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageNotificationAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageNotificationType
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.setting.V2NIMSettingService
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam
import com.netease.nimlib.sdk.v2.user.V2NIMUser
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.yunxin.kit.chatkit.repo.TeamRepo
import com.netease.yunxin.kit.common.utils.StringUtils
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xf.mall.module.im.chat.ui.FunChatP2PActivity
import com.xf.mall.module.im.chat.ui.FunChatTeamActivity
import com.xf.mall.push.bean.AlveVexConfigBean
import com.xf.mall.push.bean.ReceiveMsgBean
import com.xf.meta.business_base.databinding.AlveVexViewBinding

import kotlin.jvm.internal.Ref
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AlveVexManager {

    /**
     * Set from outside this object and called only from onMessagesReceived, when a team info
     * update carries an announcement while FunChatTeamActivity is the top activity; while it is
     * null those updates are dropped.
     */
    var announcementListener: TeamAnnouncementListener? = null

    /**
     * 创建一个ChannelId为10000001，ChannelName为IM即时互动的通知渠道。
     */
    fun createNotificationChannel2(context: Context) {
        // Notification channels exist only from API 26 (O), so older devices skip this and create
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "10000001",
                "IM即时互动",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "M即时互动"
            // The `!!` throws if no NotificationManager is returned for the context.
            val notificationManager =
                ContextCompat.getSystemService(context, NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    fun isNormalAccount(senderId: String): Boolean {
        // Non-numeric ids fail the check. Examples: "abc" gives false, "999" gives false, "12345"
        // gives true and "1000001" gives false, because both ends of the range are inclusive.
        val senderAccId = senderId.toIntOrNull() ?: return false
        return senderAccId in 10000..1000000
    }

    /**
     * The opt-in is needed for typeOf<ReceiveMsgBean>().javaType in the payload parsing below.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun onMessagesReceived(messages: List<V2NIMMessage>) {
        // Only messages[0] is examined throughout; later messages in the same batch are ignored. A
        // first message from sender "10020" triggers the bottle search for logged-in users and
        // ends processing, so no banner is built for it.
        if (messages.size > 0 && messages[0].senderId == "10020") {
            if (UserSession.isLoggedIn()) {
                (AppUtils.getTopActivity() as? AppCompatActivity)?.let { BottleUtils.searchBottleInfo(it) }
            }
            return
        } else if (messages.size > 0 && messages[0].conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM &&
            messages[0].messageType == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION) {
            val attachment = messages[0].attachment as V2NIMMessageNotificationAttachment
            if (attachment.type == V2NIMMessageNotificationType.V2NIM_MESSAGE_NOTIFICATION_TYPE_TEAM_UPDATE_TINFO &&
                attachment.updatedTeamInfo != null && attachment.updatedTeamInfo.announcement != null &&
                AppUtils.getTopActivity() is FunChatTeamActivity) {
                // The receiverId of a team message is passed here; the team paths below also use
                // it as the team id.
                announcementListener?.onAnnouncementUpdated(messages.get(0).receiverId)
            }
        }
        // An empty list, or a message sent by the current user, goes to the log line in the else
        // branch instead.
        if (messages.size > 0 && UserSession.currentInfo.userId != messages[0].senderId) {
            Logger.info("msglist", "msglist:---${messages.get(0)}")
            // A payload that is missing, or is the literal text "null", skips parsing entirely.
            if (null != messages.get(0).pushConfig && null != messages.get(0).pushConfig.pushPayload && "null" != messages.get(0).pushConfig.pushPayload) {
                val payload = messages.get(0).pushConfig.pushPayload

                // A malformed payload is caught and becomes null, so the banner is skipped instead
                // of the exception propagating.
                val receiveMsgBean = try {
                    MoshiHelper.parseJson<ReceiveMsgBean>(typeOf<ReceiveMsgBean>().javaType, payload)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } as ReceiveMsgBean?

                if (null != receiveMsgBean && null != receiveMsgBean.alveVexConfig) {
                    val config = receiveMsgBean.alveVexConfig!!
                    // showOnlyPush must be exactly 0, so null or any other value shows nothing. A
                    // controlType of "none" also suppresses the banner.
                    if (null != config.showOnlyPush && 0 == config.showOnlyPush && "none" != config.controlType) {
                        // P2P asks the friend service whether this sender may notify. A normal
                        // team is allowed only when its mute mode is OFF. Every other conversation
                        // type is refused.
                        val isAllow = if (messages.get(0).conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                            NIMClient.getService(FriendService::class.java).isNeedMessageNotify(messages.get(0).senderId)
                        } else if (messages.get(0).conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
                            val result = NIMClient.getService(V2NIMSettingService::class.java).getTeamMessageMuteMode(messages.get(0).receiverId, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL)
                            result == V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF
                        } else {
                            false
                        }
                        if (isAllow) {
                            val senderId = messages.get(0).senderId
                            // Senders whose id passes isNormalAccount get the config-driven
                            // banner; all other P2P or team senders get the banner built from the
                            // message itself.
                            if (isNormalAccount(senderId)) {
                                showConfigPush(AppUtils.getTopActivity(), config, messages.get(0).senderId)
                            } else {
                                if (messages.get(0).conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P ||
                                    messages.get(0).conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
                                    showMessagePush(AppUtils.getTopActivity(), messages.get(0))
                                }
                            }

                        }
                    }
                }
            }
        } else {
            Logger.info("msglist", "msglist为null---")
        }

    }

    /**
     * Returns false without an activity, otherwise whatever AppAlveVexManager.show returns. The
     * view is removed after 5000 ms in either branch.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showConfigPush(
        activity: Activity?,
        alveVexConfigBean: AlveVexConfigBean?,
        senderId: String
    ): Boolean {
        if (activity == null) return false
        val binding = AlveVexViewBinding.inflate(activity.layoutInflater, null, false)
        if (null != alveVexConfigBean) {
            binding.senderName.text = alveVexConfigBean.senderNickName
            binding.senderAction.text = alveVexConfigBean.action
            binding.senderContent.text = alveVexConfigBean.content
            val accountIdList: MutableList<String> = java.util.ArrayList()
            accountIdList.add(senderId)
            // A Ref lets the async user lookup fill the title after this method returns.
            // onReplyClick reads it at click time, so a click before the lookup answers sends an
            // empty title.
            val title = Ref.ObjectRef<String>()
            title.element = ""
            NIMClient.getService(V2NIMUserService::class.java).getUserList(accountIdList,
                { result -> applyUserName(title, result) },
                { v2NIMError: V2NIMError? -> onUserListError(v2NIMError) })
            // 监听某View的触摸事件
            val posX: Ref.FloatRef = Ref.FloatRef()
            // All four coordinates start at -1 and live for the life of this banner. DOWN and MOVE
            // overwrite them, and nothing resets them between gestures.
            posX.element = -1f
            val posY: Ref.FloatRef = Ref.FloatRef()
            posY.element = -1f
            val curPosX: Ref.FloatRef = Ref.FloatRef()
            curPosX.element = -1f
            val curPosY: Ref.FloatRef = Ref.FloatRef()
            curPosY.element = -1f
            binding.alveVexLayout.setOnTouchListener(View.OnTouchListener { v, event ->
                onNotifyTouch(posX, posY, curPosX, curPosY, activity, v, event)
            })
            // The button is configured and wired only when controlType is "button"; otherwise
            // btnControl keeps whatever visibility the layout gives it.
            if ("button" == (alveVexConfigBean.controlType)) {
                binding.btnControl.visibility = View.VISIBLE
                binding.btnControl.text = (alveVexConfigBean.controlMsg)
                binding.btnControl.setOnClickListener {
                    onReplyClick(
                        senderId,
                        activity,
                        title,
                        it
                    )
                }
            }
            // Without an avatar URL, the senderAvatar view keeps its layout image.
            if (!TextUtils.isEmpty(alveVexConfigBean.senderAvatar)) {
                Glide.with(activity).load(alveVexConfigBean.senderAvatar)
                    .into(binding.senderAvatar)
            }
        }

        // The timer runs on the main looper whether or not show succeeds or the user has already
        // dismissed the banner.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissConfigPush(activity)
        }, 5000)

        return AppAlveVexManager.show(activity, binding.root, true)
    }

    fun onUserListError(it: V2NIMError?) {
    }

    private fun onNotifyTouch(
        posX: Ref.FloatRef,
        posY: Ref.FloatRef,
        curPosX: Ref.FloatRef,
        curPosY: Ref.FloatRef,
        activity: Activity,
        v: View,
        event: MotionEvent
    ): Boolean {
        // ACTION_UP decides using the start point from ACTION_DOWN and the last ACTION_MOVE point.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                posX.element = event.x
                posY.element = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                curPosX.element = event.x
                curPosY.element = event.y
            }

            MotionEvent.ACTION_UP -> {
                // The larger displacement picks the axis, and a tie goes to the horizontal branch.
                // Example: DOWN at (100,200) and last MOVE at (110,150) give dy = -50 and dx = 10,
                // so the gesture is vertical. Since dy < -25, it slides out "up".
                if (Math.abs(curPosY.element - posY.element) > Math.abs(curPosX.element - posX.element)) {
                    // Movements of 25 or less on the chosen axis do nothing. A downward swipe is
                    // only logged and leaves the banner up.
                    if (curPosY.element - posY.element > 25) {
                        // 向下滑動
                        Logger.debug("showNotifyView", "向下滑動---")
                    } else if (curPosY.element - posY.element < -25) {
                        // 向上滑动
                        Logger.debug("showNotifyView", "向上滑动---")
                        AppAlveVexManager.slideOut(activity, "up")
                    }
                } else {
                    if (curPosX.element - posX.element > 25) {
                        // 向右滑動
                        Logger.debug("showNotifyView", "向右滑動---")
                        AppAlveVexManager.slideOut(activity, "right")
                    } else if (curPosX.element - posX.element < -25) {
                        // 向左滑動
                        Logger.debug("showNotifyView", "向左滑动---")
                        AppAlveVexManager.slideOut(activity, "left")
                    }
                }
            }
        }
        // Returning true consumes every touch event, so the layout's own click and touch handling
        // never runs.
        return true
    }

    private fun applyUserName(
        title: Ref.ObjectRef<String>,
        result: MutableList<V2NIMUser>
    ) {
        // An id the lookup does not know returns no user and leaves the title empty.
        if (result.isNotEmpty() && !StringUtils.isEmpty(result[0].name)) {
            // The first user in the result names the title; any other entries are ignored.
            title.element = result[0].name
        }
    }

    private fun onReplyClick(
        senderId: String,
        activity: Activity,
        title: Ref.ObjectRef<String>,
        it: View?
    ) {
        ClickTracker.trackViewOnClick(it)
        // Example: current user "500" and sender "12345" give the notice id "500|1|12345".
        val noticeId = UserSession.currentInfo.userId + "|1|" + senderId
        // 通知
        Router2.navigate(activity, WebUrls.buildNoticeUrl(noticeId, title.element, ""))
        // The banner is removed after navigation starts, so it does not stay over the opened page.
        AppAlveVexManager.removeAlveVex(activity)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showMessagePush(activity: Activity?, message: V2NIMMessage?): Boolean {
        if (activity == null) return false
        val binding = AlveVexViewBinding.inflate(activity.layoutInflater, null, false)
        if (null != message) {
            // Only P2P looks up the sender profile. Every other type is treated as a team, and
            // receiverId is looked up as the team id.
            if (message.conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
                val accountIdList = ArrayList<String>()
                accountIdList.add(message.senderId)
                // The name and avatar arrive later through bindSender. Until then, those views
                // show the layout defaults while the banner may already be visible.
                NIMClient.getService(V2NIMUserService::class.java).getUserList(accountIdList,
                    { result -> bindSender(binding, activity, result) },
                    { v2NIMError: V2NIMError? -> onMessageUserListError(v2NIMError) })
                binding.senderAction.text = ("回复了你")
                binding.btnControl.visibility = View.VISIBLE
                binding.btnControl.text = ("回复")
            } else {
                // TeamInfoCallback fills the name and avatar whenever the lookup answers. On error
                // they stay at layout defaults.
                TeamRepo.getTeamInfo(
                    message.receiverId,
                    TeamInfoCallback(binding, activity)
                )
                binding.senderAction.text = ("有新消息")
                binding.btnControl.visibility = View.VISIBLE
                binding.btnControl.text = ("查看")
            }

            // Each known type gets a fixed placeholder; only text messages show their body. Any
            // other type leaves senderContent as the layout sets it. Example: a P2P image message
            // shows "[图片]" with the button "回复". A custom message also switches the button to
            // "查看", even in P2P.
            if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT) {
                binding.senderContent.text = message.text
            } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE) {
                binding.senderContent.text = ("[图片]")
            } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
                binding.senderContent.text = ("[视频]")
            } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO) {
                binding.senderContent.text = ("[语音消息]")
            } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_INVALID) {
                binding.senderContent.text = ("[未定义消息]")
            } else if (message.messageType === V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
                binding.senderContent.text = ("[自定义信息]")
                binding.btnControl.text = ("查看")
            }

            // Same per-banner gesture state as in showConfigPush, here handled by onMessageTouch.
            val posX: Ref.FloatRef = Ref.FloatRef()
            posX.element = -1f
            val posY: Ref.FloatRef = Ref.FloatRef()
            posY.element = -1f
            val curPosX: Ref.FloatRef = Ref.FloatRef()
            curPosX.element = -1f
            val curPosY: Ref.FloatRef = Ref.FloatRef()
            curPosY.element = -1f
            binding.alveVexLayout.setOnTouchListener(View.OnTouchListener { v, event ->
                onMessageTouch(posX, posY, curPosX, curPosY, activity, v, event)
            })

            // The click handler gets the full message, so openChat can pick the P2P or team route
            // from its conversation type.
            binding.btnControl.setOnClickListener(View.OnClickListener {
                openChat(message, activity, it)
            })
        }
        Handler(Looper.getMainLooper()).postDelayed({
            dismissMessagePush(activity)
        }, 5000)
        // The removal scheduled just above is already queued, even when show returns false.
        return AppAlveVexManager.show(activity, binding.root, true)
    }

    private fun onMessageUserListError(it: V2NIMError?) {
    }

    /**
     * Identical to dismissConfigPush; both simply call removeAlveVex on the activity.
     */
    fun dismissMessagePush(activity: Activity) {
        AppAlveVexManager.removeAlveVex(activity)
    }

    /**
     * Holds the banner's binding and activity so the async team lookup can write into a view that
     * may already be on screen.
     */
    private class TeamInfoCallback(
        val binding: AlveVexViewBinding,
        val activity: Activity
    ) : FetchCallback<V2NIMTeam> {
        /**
         * A null team puts null into the name and the avatar load.
         */
        override fun onSuccess(data: V2NIMTeam?) {
            binding.senderName.text = data?.name
            Glide.with(activity).load(data?.avatar)
                .into(binding.senderAvatar)

        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Logger.debug(
                "getTeamInfo",
                "get team info error, errorCode = $errorCode, errorMsg = $errorMsg"
            )
        }

    }

    private fun bindSender(
        binding: AlveVexViewBinding,
        activity: Activity,
        result: MutableList<V2NIMUser>
    ) {
        if (result.isNotEmpty() && !StringUtils.isEmpty(result[0].name)) {
            binding.senderName.setText(result[0].name)
        } else {
            binding.senderName.setText("示例用户")
        }
        if (result.isNotEmpty() && !StringUtils.isEmpty(result[0].avatar) && result[0].avatar.startsWith("http")) {
            Glide.with(activity).load(result[0].avatar).into(binding.senderAvatar)
        } else {
            Glide.with(activity).load("https://mall-res.shop.example/prod/20240812/operationImage/ada580586d1e4d8f8074e1113521b08d.png").into(binding.senderAvatar)
        }
    }

    /**
     * Applies the same swipe rules as onNotifyTouch: 25 px threshold, dominant axis, and down only
     * logs. It returns true for every event.
     */
    private fun onMessageTouch(
        posX: Ref.FloatRef,
        posY: Ref.FloatRef,
        curPosX: Ref.FloatRef,
        curPosY: Ref.FloatRef,
        activity: Activity,
        v: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                posX.element = event.x
                posY.element = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                curPosX.element = event.x
                curPosY.element = event.y
            }

            MotionEvent.ACTION_UP -> {
                if (Math.abs(curPosY.element - posY.element) > Math.abs(curPosX.element - posX.element)) {
                    if (curPosY.element - posY.element > 25) {
                        // 向下滑動
                        Logger.debug("showNotifyView", "向下滑動---")
                    } else if (curPosY.element - posY.element < -25) {
                        // 向上滑动
                        Logger.debug("showNotifyView", "向上滑动---")
                        AppAlveVexManager.slideOut(activity, "up")
                    }
                } else {
                    if (curPosX.element - posX.element > 25) {
                        // 向右滑動
                        Logger.debug("showNotifyView", "向右滑動---")
                        AppAlveVexManager.slideOut(activity, "right")
                    } else if (curPosX.element - posX.element < -25) {
                        // 向左滑動
                        Logger.debug("showNotifyView", "向左滑动---")
                        AppAlveVexManager.slideOut(activity, "left")
                    }
                }
            }
        }
        return true
    }

    private fun openChat(
        message: V2NIMMessage,
        activity: Activity,
        it: View?
    ) {
        ClickTracker.trackViewOnClick(it)
        if (message.conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            // The P2P chat opens by route path with the sender as the accid query parameter.
            val chatPath = FunChatP2PActivity.getRoutePath()
            val id: String = message.senderId
            val url = UriEx.appendQueryParam(chatPath, "accid", id)
            Router2.navigate(activity, url)
            AppAlveVexManager.removeAlveVex(activity)
        } else {
            // Team chats open through XKitRouter instead, keyed by the page id and passing
            // receiverId as chat_account_id.
            XKitRouter.withKey(
                "imkit://chat/teamChat.fun.page"
            )
                .withParam("chat_account_id", message.receiverId)
                .withContext(activity)
                .navigate()
            AppAlveVexManager.removeAlveVex(activity)
        }
    }

    /**
     * The same removal used by the 5000 ms timer and the reply button in showConfigPush.
     */
    fun dismissConfigPush(activity: Activity) {
        AppAlveVexManager.removeAlveVex(activity)
    }
}
