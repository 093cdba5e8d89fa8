// Replacement of the chat kit's base message row (the kit's chat UI is not served): the frame around every
// bubble (avatar and name on the sender's side, time, bubble background); a subclass puts its bubble into the
// message container (addViewToMessageContainer) and fills it in bindData.
package com.xf.mall.module.im.chat.ui.fun.view.message.viewholder;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.xf.meta.business_base.R;
import com.xf.meta.business_base.databinding.ChatBaseMessageViewHolderBinding;
import com.xf.meta.business_base.databinding.FunChatMessageRevokedViewBinding;

import app.buildinfo.ResourceIds;
import message.ChatMessageInfo;
import util.MessageUtils;
import util.StringHelper;

public abstract class FunChatBaseMessageViewHolder extends RecyclerView.ViewHolder {
    /** Messages further apart than this show their time again. */
    private static final long TIME_GAP_MILLIS = 5 * 60 * 1000;

    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final ViewGroup parent;
    protected final int type;
    protected ChatMessageInfo currentMessage;
    protected FunChatMessageRevokedViewBinding revokedViewBinding;
    /** Whether the chat is in multi-select mode (rows toggle their selection instead of acting). */
    protected boolean isMultiSelect;

    public FunChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding.getRoot());
        this.baseViewBinding = baseViewBinding;
        this.parent = baseViewBinding.getRoot();
        this.type = viewType;
        addViewToMessageContainer();
    }

    /** Inflates the bubble into getMessageContainer(). */
    public abstract void addViewToMessageContainer();

    public FrameLayout getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    /** Rows here always stand in a chat, never inside the page of a forwarded record. */
    public boolean isForwardMsg() {
        return false;
    }

    public void bindData(ChatMessageInfo data, ChatMessageInfo preData) {
        currentMessage = data;
        if (data == null || data.getMessageData() == null) {
            return;
        }
        V2NIMMessage message = data.getMessageData().getMessage();
        boolean received = MessageUtils.isReceived(data);
        String name = StringHelper.getDisplayName(message.getSenderId());
        baseViewBinding.otherUserAvatar.setVisibility(received ? View.VISIBLE : View.GONE);
        baseViewBinding.otherUsername.setVisibility(received ? View.VISIBLE : View.GONE);
        baseViewBinding.otherUsername.setText(name);
        baseViewBinding.myAvatar.setVisibility(received ? View.GONE : View.VISIBLE);
        baseViewBinding.myName.setVisibility(View.GONE);
        long time = message.getCreateTime();
        boolean showTime = preData == null || preData.getMessageData() == null
                || time - preData.getMessageData().getMessage().getCreateTime() > TIME_GAP_MILLIS;
        baseViewBinding.tvTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
        baseViewBinding.tvTime.setText(DateFormat.format("MM-dd HH:mm", time));
        onMessageBackgroundConfig(data);
    }

    /**
     * The bubble background of the sender's side: a light one of its own under sent messages, whose bubbles
     * draw dark text (the app's dark chatBubbleSend is for the order cards that ask for it, with light text).
     */
    public void onMessageBackgroundConfig(ChatMessageInfo messageInfo) {
        baseViewBinding.msgBgLayout.setBackgroundResource(MessageUtils.isReceived(messageInfo)
                ? ResourceIds.Drawable.chatBubbleReceive : R.drawable.fun_chat_bubble_send);
    }

    /** Shows the withdrawn-message line in place of the bubble. */
    public void onMessageRevokeStatus(ChatMessageInfo messageInfo) {
        if (revokedViewBinding == null) {
            revokedViewBinding = FunChatMessageRevokedViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), getMessageContainer(), false);
        }
        getMessageContainer().removeAllViews();
        getMessageContainer().addView(revokedViewBinding.getRoot());
    }

    /** In multi-select mode a tap on the bubble toggles the row's selection. */
    public void clickSelect(View view) {
        if (baseViewBinding.chatMsgSelectLayout.getVisibility() == View.VISIBLE) {
            baseViewBinding.chatSelectorCb.setChecked(!baseViewBinding.chatSelectorCb.isChecked());
        }
    }
}
