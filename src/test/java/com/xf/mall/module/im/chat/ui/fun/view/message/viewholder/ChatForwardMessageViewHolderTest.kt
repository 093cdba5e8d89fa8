/*
 * Renders custom messages in a P2P chat with Alice, "50002", and checks which view holder each one
 * gets. Setup posts a forwarded record of two lines as the first message, then logs in as "50001".
 * The second test adds a goods card and an after-sale card, so they sit at positions 1 and 2. Each
 * test lays out the message list so that holders exist before they are read by adapter position.
 */
package com.xf.mall.module.im.chat.ui.`fun`.view.message.viewholder

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import attachment.ForwardAttachment
import core.AppContext
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.local.ImServer
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.xf.mall.module.im.chat.ui.ChatUIService
import com.xf.mall.module.im.chat.ui.FunChatP2PActivity
import com.xf.mall.module.im.chat.ui.`fun`.view.FunChatView
import com.xf.meta.business_base.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A forwarded chat record (custom type 101) in a P2P chat shows as the forward bubble with its title and lines;
 * a goods card (custom type 1) and an after-sale order (custom type 2) as their bubbles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatForwardMessageViewHolderTest {
    @Before
    fun setUp() {
        ImServer.reset()
        val server = ImServer.get()
        val token = server.registerAccount("50001", "Me", null)
        server.registerAccount("50002", "Alice", null)
        server.registerAccount("50003", "Bob", null)
        // The title becomes the header, and each item's account is shown by its registered name:
        // "50002" as Alice and "50003" as Bob.
        val record = ForwardAttachment().apply {
            title = "Alice"
            items = listOf(
                ForwardAttachment.Item().apply { account = "50002"; content = "see you" },
                ForwardAttachment.Item().apply { account = "50003"; content = "at noon" },
            )
        }
        // The record's raw JSON is the custom message body; the text argument is what the message
        // shows in plain form.
        server.sendAs("50002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, "50001",
            V2NIMMessageCreator.createCustomMessage("[聊天记录]", record.raw), null)
        NIMClient.getService(V2NIMLoginService::class.java).login("50001", token, null, null, null)
    }

    @Test
    fun forwardRecordShowsTitleAndItems() {
        val app = RuntimeEnvironment.getApplication()
        ChatUIService.registerComponents(app)
        // "accid" names the peer of the P2P chat.
        val intent = Intent(app, FunChatP2PActivity::class.java).putExtra("accid", "50002")
        val activity = Robolectric.buildActivity(FunChatP2PActivity::class.java, intent).setup().get()
        val list = activity.findViewById<FunChatView>(R.id.chatView)!!.messageListView
        list.measure(0, 0)
        // Without measuring and laying out, no view holders exist to look up.
        list.layout(0, 0, 1000, 2000)
        val holder = list.findViewHolderForAdapterPosition(0) as ChatForwardMessageViewHolder
        // The header prefixes the record's title with "聊天记录：".
        assertEquals("聊天记录：Alice", holder.viewBinding.messageMultiTitle.text.toString())
        // Each line reads "name: content", and the lines are joined by newlines.
        assertEquals("Alice: see you\nBob: at noon", holder.viewBinding.messageText.text.toString())
        // The bubble's sender label shows the name of the account that sent the message.
        assertEquals("Alice", holder.itemView.findViewById<TextView>(R.id.other_username)!!.text.toString())
    }

    @Test
    fun goodsAndAfterSaleCardsShowTheirBubbles() {
        // Type 1 is a goods card. The product name carries a leading newline, which is not shown:
        // it displays as "Tea". The prices 12.5 and 9.9 show with two decimals, as "￥12.50" and
        // "专享价￥9.90". The link is percent-encoded.
        val raw = "{\"type\":1,\"data\":{\"productName\":\"\\nTea\",\"productPrice\":12.5,\"quotationPrice\":9.9," +
            "\"linkUrl\":\"https%3A%2F%2Fshop.local%2Fp%2F1\"}}"
        // Sent after the forwarded record, so the goods card is at position 1 and the after-sale
        // card, type 2, at position 2.
        ImServer.get().sendAs("50002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, "50001",
            V2NIMMessageCreator.createCustomMessage("[商品]", raw), null)
        ImServer.get().sendAs("50002", V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P, "50001",
            V2NIMMessageCreator.createCustomMessage("[售后]", "{\"type\":2,\"data\":{\"title\":\"退款\",\"content\":\"已受理\"}}"), null)
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app) // as App does at start
        ChatUIService.registerComponents(app)
        val intent = Intent(app, FunChatP2PActivity::class.java).putExtra("accid", "50002")
        val activity = Robolectric.buildActivity(FunChatP2PActivity::class.java, intent).setup().get()
        val list = activity.findViewById<FunChatView>(R.id.chatView)!!.messageListView
        list.measure(0, 0)
        // The taller layout leaves room for all three bubbles, so positions 1 and 2 get holders.
        list.layout(0, 0, 1000, 4000)
        val goods = (list.findViewHolderForAdapterPosition(1) as ChatGoodsMessageViewHolder).goodsBinding
        assertEquals("Tea", goods.goodsName.text.toString())
        assertEquals("￥12.50" to "专享价￥9.90", goods.goodsPrice.text.toString() to goods.tvQuotationPrice.text.toString())
        // The goods bubble's control button is visible.
        assertEquals(View.VISIBLE, goods.btnControl.visibility)
        val afterSale = (list.findViewHolderForAdapterPosition(2) as ChatOrderAfterViewHolder).orderBinding
        assertEquals("退款" to "已受理", afterSale.orderTitle.text.toString() to afterSale.orderContent.text.toString())
    }
}
