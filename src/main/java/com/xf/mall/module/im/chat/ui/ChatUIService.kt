/*
 * Registers the chat UI module with the kit and selects its menu and action filters. create runs
 * registerComponents and returns the same instance. That call maps the team chat route,
 * initializes ChatUIKit, registers two custom attachment types and adds an init listener.
 * Separately, callers choose customChatUI or customChatUINoGoods. Each one builds a fresh
 * ChatUIFilterConfig and passes it to ChatUIKit.setConfig, so the most recent call sets the
 * filters.
 */
package com.xf.mall.module.im.chat.ui

import android.content.Context
import com.netease.yunxin.kit.chatkit.ChatService
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.xf.mall.module.im.chat.ui.FunChatTeamActivity
import chatkit.ChatUIFilterConfig
import chatkit.ChatUIInitListener
import chatkit.ChatUIKit
import attachment.ForwardAttachment
import attachment.ForwardAttachmentDetail

class ChatUIService : ChatService() {

  private val TAG = "ChatUIService"

  override fun create(context: Context): ChatService {
    registerComponents(context)
    return this
  }

  override fun getServiceName(): String {
    return "ChatUIKit"
  }

  override fun getVersionName(): String {
    return "2.2000.0"
  }

  companion object {
    @JvmStatic
    fun customChatUI() {
      setupChatUI()
    }

    @JvmStatic
    fun customChatUINoGoods() {
      setupChatUINoGoods()
    }

    /**
     * The default setup pairs a copy-only popup menu with camera, album and goods recommendation
     * actions.
     */
    private fun setupChatUI() {
      val config = ChatUIFilterConfig()
      config.menuFilter = CopyMenuFilter()
      config.actionFilter = CameraAlbumGoodsActionFilter()
      ChatUIKit.setConfig(config)
    }

    /**
     * The no-goods setup is the same as the default, except that the goods recommendation action
     * is left out.
     */
    private fun setupChatUINoGoods() {
      val config = ChatUIFilterConfig()
      config.menuFilter = CopyMenuFilterAlt()
      config.actionFilter = CameraAlbumActionFilter()
      ChatUIKit.setConfig(config)
    }

    /**
     * The context is passed as given to ChatUIKit.init, so a null value reaches that call
     * unchanged.
     */
    fun registerComponents(context: Context?) {
      // 注册路由
      XKitRouter.registerRouter("imkit://chat/teamChat.fun.page", FunChatTeamActivity::class.java)
      // 注册组件
      ChatUIKit.init(context)
      // 注册自定义消息类型
      ChatUIKit.registerType(
        101,
        ForwardAttachment::class.java)
      ChatUIKit.registerType(
        102,
        ForwardAttachmentDetail::class.java)
      // 注册初始化回调与监听
      IMKitClient.addInitListener(ChatUIInitListener())
    }
  }
}
