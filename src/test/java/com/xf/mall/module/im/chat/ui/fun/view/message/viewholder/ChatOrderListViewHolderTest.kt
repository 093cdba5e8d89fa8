/*
 * Binds order-list custom messages through the real holder: received sends a JSON payload from a
 * shop account to the signed-in account over the in-process IM server, converts the SDK message
 * with ChatUIKit and binds it to a freshly inflated holder. The tests then read the holder's
 * orderBinding views, including rows rebuilt through the list adapter, and click the order button.
 */
package com.xf.mall.module.im.chat.ui.`fun`.view.message.viewholder

import android.app.Application
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import chatkit.ChatUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.xf.meta.business_base.databinding.ChatBaseMessageViewHolderBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A received order-list card shows its title, its rows (title and content) and the order button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatOrderListViewHolderTest {
    @Test
    fun receivedCardShowsTitleRowsAndButton() {
        // The payload's type 3 matches the item type the holder is built with in received, and
        // contentList gives two rows, so the adapter count is 2 and row index 1 is the amount row.
        val raw = "{\"type\":3,\"data\":{\"title\":\"订单列表\",\"showButton\":true,\"clickName\":\"查看\"," +
            "\"contentList\":[{\"title\":\"订单号\",\"content\":\"A1\"},{\"title\":\"金额\",\"content\":\"9.90\"}]}}"
        val holder = received(raw)

        assertEquals("订单列表", holder.orderBinding.orderTitle.text.toString())
        val rows = holder.orderBinding.orderContentList.adapter
        assertEquals(2, rows.count)
        // Each row view is a LinearLayout whose child 0 shows the row title and child 1 its
        // content.
        val second = rows.getView(1, null, holder.orderBinding.orderContentList) as LinearLayout
        assertEquals("金额" to "9.90", (second.getChildAt(0) as TextView).text.toString() to (second.getChildAt(1) as TextView).text.toString())
        assertEquals(View.VISIBLE, holder.orderBinding.btnOrder.visibility)
    }

    @Test
    fun copyButtonOfACardWithoutRows() {
        // This card has no contentList, and clickAction copy makes the button put text on the
        // clipboard; with no rows the copied text is empty.
        val raw = "{\"type\":3,\"data\":{\"title\":\"订单列表\",\"showButton\":true,\"clickName\":\"复制\",\"clickAction\":\"copy\"}}"
        received(raw).orderBinding.btnOrder.performClick()

        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    /** Binds the order-list card [raw] that the shop sent to the signed-in account. */
    private fun received(raw: String): ChatOrderListViewHolder {
        // Reset so each bind starts from a server holding only the two accounts registered below.
        ImServer.reset()
        val im = ImServer.get()
        val token = im.registerAccount("80001", "Me", null)
        im.registerAccount("80002", "Shop", null)
        // Signing in as the first account with the token its registration returned makes the
        // message below arrive as received, not sent.
        NIMClient.getService(V2NIMLoginService::class.java).login("80001", token, null, null, null)
        val message = im.sendAs("80002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, "80001",
            V2NIMMessageCreator.createCustomMessage("[订单]", raw), null)

        val context = RuntimeEnvironment.getApplication()
        // The binding is inflated without a parent, and bindData gets the UI kit's wrapper of the
        // SDK message.
        return ChatOrderListViewHolder(
            ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(context), null, false), 3)
            .apply { bindData(ChatUIKit.messageInfo(message), null) }
    }
}
