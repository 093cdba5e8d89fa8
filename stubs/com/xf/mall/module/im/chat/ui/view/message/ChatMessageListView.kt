// Replacement of the chat kit's message list view (the kit's chat UI is not served): a plain RecyclerView.
package com.xf.mall.module.im.chat.ui.view.message

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class ChatMessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
