/*
 * Renders a forwarded-message bubble: the forward layout is inflated into the inherited message
 * container, bindData fills a title and a line-per-item summary from the ForwardAttachment, and
 * onMessageBackgroundConfig places the divider margin on the side matching the bubble. viewBinding
 * is null until addViewToMessageContainer has run, and both other methods read it.
 */
package com.xf.mall.module.im.chat.ui.fun.view.message.viewholder;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.xf.meta.business_base.databinding.ChatBaseMessageViewHolderBinding;
import com.xf.meta.business_base.databinding.FunChatMessageForwardViewHolderBinding;

import androidx.annotation.NonNull;

import message.ChatMessageInfo;

import res.R;

import attachment.ForwardAttachment;

import util.StringHelper;
import util.MessageUtils;

public class ChatForwardMessageViewHolder extends FunChatBaseMessageViewHolder {

    /**
     * Assigned only in addViewToMessageContainer, so it stays null until the base holder has asked
     * for the content view.
     */
    protected FunChatMessageForwardViewHolderBinding viewBinding;

    @Override
    public void addViewToMessageContainer() {
        // Inflating with attachToRoot true adds the layout straight into the message container, so
        // no separate addView call is needed.
        viewBinding = FunChatMessageForwardViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageInfo data, ChatMessageInfo preData) {
        // The base bind runs before the early returns, so the shared parts of the bubble are bound
        // even when this holder has nothing of its own to show.
        super.bindData(data, preData);

        if (data == null) {
            return;
        }
        if (data.getMessageData() == null) {
            return;
        }

        // 判断自定义消息并将msg转型为相应子类的msg
        if (data.getMessageData().getAttachment() instanceof ForwardAttachment) {
            // Only a ForwardAttachment is handled; any other attachment type leaves the title and
            // content untouched.
            ForwardAttachment attachment = (ForwardAttachment) data.getMessageData().getAttachment();
            String title = String.format(getMessageContainer().getContext().getString(R.string.fun_chat_message_forward_title), attachment.title);
            viewBinding.messageMultiTitle.setText(title);

            if (attachment.items != null) {
                // The same format string is applied to every item, taking the sender's display
                // name first and the item content second.
                String format = getMessageContainer().getContext().getString(R.string.fun_chat_message_forward_content_format);
                SpannableStringBuilder contentString = new SpannableStringBuilder();
                for (int i = 0; i < attachment.items.size(); i++) {
                    String itemString = String.format(format, StringHelper.getDisplayName(attachment.items.get(i).account), attachment.items.get(i).content);
                    // Each formatted line passes through MessageUtils.buildSpannable before it is
                    // appended, so whatever spans it produces survive in the builder.
                    CharSequence spanned = MessageUtils.buildSpannable(parent.getContext(), itemString, 0.6f, 0);
                    contentString.append(spanned);
                    // A separator goes only between items: three items give two newlines and no
                    // trailing blank line.
                    if (i < attachment.items.size() - 1) {
                        contentString.append("\n");
                    }
                }
                viewBinding.messageText.setText(contentString);
            }
        }
    }

    public ChatForwardMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    @Override
    public void onMessageBackgroundConfig(ChatMessageInfo messageInfo) {
        super.onMessageBackgroundConfig(messageInfo);

        // 分割线边距
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.messageDivider.getLayoutParams();
        // Forwarded or received bubbles get a 7dp start margin on the divider; sent bubbles get
        // the 7dp on the end side instead.
        if (isForwardMsg() || MessageUtils.isReceived(messageInfo)) {
            lp.setMarginStart(SizeUtils.dp2px(7f));
            lp.setMarginEnd(0);
        } else {
            lp.setMarginStart(0);
            lp.setMarginEnd(SizeUtils.dp2px(7f));
        }
    }
}
