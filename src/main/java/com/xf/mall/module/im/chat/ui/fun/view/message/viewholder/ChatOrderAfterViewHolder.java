/*
 * Renders an order card message in the chat list. bindData parses the message's raw attachment
 * JSON into an AttachmentOrderAfterBean and applies its title, content, font sizes, colors and
 * click targets to the card that addViewToMessageContainer inflated, so that method must run
 * before any bind. Your own cards use the send bubble, open cardSendClickLinkUrl on tap and never
 * show the button. Received cards use the receive bubble, open cardReceiveClickLinkUrl and may
 * show a button that copies the content or opens linkUrl. All styling sits in one try block, so a
 * malformed size or color stops styling at that step without failing the bind.
 */
package com.xf.mall.module.im.chat.ui.fun.view.message.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.netease.yunxin.kit.common.utils.StringUtils;
import com.xf.mall.module.im.chat.ui.bean.AttachmentOrderAfterBean;
import com.xf.mall.module.im.chat.ui.bean.OrderAfterBean;
import com.xf.meta.business_base.databinding.ChatBaseMessageViewHolderBinding;
import com.xf.meta.business_base.databinding.ChatMessageOrderAfterViewHolderBinding;

import androidx.annotation.NonNull;

import json2.MoshiHelper;

import log.Logger;

import message.ChatMessageInfo;

import app.buildinfo.ResourceIds;

import router.Router2;

import ui.textselect.TextSelector;

import tracking.ClickTracker;

import util.MessageUtils;

public class ChatOrderAfterViewHolder extends FunChatBaseMessageViewHolder {

    /**
     * Set once per holder by addViewToMessageContainer; bindData dereferences it without a null
     * check.
     */
    ChatMessageOrderAfterViewHolderBinding orderBinding;
    /**
     * Replaced on every bindData by the parse result, so after a bind it may hold null; the empty
     * bean is only the value before the first bind.
     */
    AttachmentOrderAfterBean attachmentOrder = new AttachmentOrderAfterBean();

    public ChatOrderAfterViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        // Inflates the card with attachToParent true, so it goes straight into the base holder's
        // message container; the returned binding is the only handle to its views.
        orderBinding = ChatMessageOrderAfterViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                getMessageContainer(),
                true);
    }

    @Override
    public void bindData(ChatMessageInfo data, ChatMessageInfo pre) {
        super.bindData(data, pre);

        // The raw attachment text is the card's JSON; the call chain expects message, attachment
        // and raw text to be present.
        String attachmentStr = data.getMessageData().getMessage().getAttachment().getRaw();
        Logger.i("attachmentOrderAfter", "attachmentStr---" + attachmentStr);
        attachmentOrder = MoshiHelper
                .parseJson(AttachmentOrderAfterBean.class, attachmentStr);
        // When parsing yields null or a bean without data, no card view is touched, so the views
        // keep what they showed from the previous bind; only the container click handler below is
        // still reassigned.
        if (attachmentOrder != null && attachmentOrder.getData() != null) {
            try {
                OrderAfterBean order = attachmentOrder.getData();
                orderBinding.orderTitle.setText(order.getTitle());
                orderBinding.orderContent.setText(order.getContent());

                // Font sizes arrive as strings and are applied as dip: "16" gives a 16dp title. A
                // non-numeric value such as "16px" makes parseFloat throw, the catch below
                // swallows it, and every later step (listeners, colors, button) is skipped for
                // this bind.
                if (!StringUtils.isEmpty(order.getTitleFontSize())) {
                    orderBinding.orderTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(order.getTitleFontSize()));
                }
                if (!StringUtils.isEmpty(order.getContentFontSize())) {
                    orderBinding.orderContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(order.getContentFontSize()));

                }
                // Listeners are cleared first because the same views are rebound for different
                // messages; without this, a card with no link would still navigate to an earlier
                // card's link.
                orderBinding.orderTitle.setOnClickListener(null);
                orderBinding.orderTitle.setClickable(false);
                orderBinding.orderContent.setOnClickListener(null);
                orderBinding.orderContent.setClickable(false);
                // isSelf picks the side: own messages get the send bubble plus send-side link and
                // colors, others the receive-side ones.
                if (data.getMessageData().getMessage().isSelf()) {
                    orderBinding.orderConstraint.setBackgroundResource(ResourceIds.Drawable.chatBubbleSend);
                    if (!StringUtils.isEmpty(order.getCardSendClickLinkUrl())) {
                        orderBinding.orderTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.trackViewClick(v);
                                Router2.navigate(parent.getContext(), order.getCardSendClickLinkUrl(), true, null);
                            }
                        });
                        orderBinding.orderContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.trackViewClick(v);
                                Router2.navigate(parent.getContext(), order.getCardSendClickLinkUrl(), true, null);
                            }
                        });
                    }
                    //分割线颜色
                    orderBinding.rlLine.setBackgroundColor(Color.parseColor("#DDC09A"));
                    //是否展示按钮
                    orderBinding.btnOrder.setVisibility(View.GONE);
                    //标题字体颜色
                    if (StringUtils.isEmpty(order.getTitleSendColor())) {
                        // An empty title color falls back to a fixed value; a non-empty one goes
                        // through Color.parseColor, which throws on an unparseable string and ends
                        // this bind's styling inside the try.
                        orderBinding.orderTitle.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        orderBinding.orderTitle.setTextColor(Color.parseColor(order.getTitleSendColor()));
                    }

                    //内容字体颜色
                    if (StringUtils.isEmpty(order.getContentSendColor())) {
                        orderBinding.orderContent.setTextColor(Color.parseColor("#E7D6C1"));
                    } else {
                        orderBinding.orderContent.setTextColor(Color.parseColor(order.getContentSendColor()));
                    }

                } else {
                    // On received cards the button is shown only when showButton is true, and its
                    // label becomes empty when clickName is empty.
                    orderBinding.orderConstraint.setBackgroundResource(ResourceIds.Drawable.chatBubbleReceive);
                    if (!StringUtils.isEmpty(order.getCardReceiveClickLinkUrl())) {
                        orderBinding.orderTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.trackViewClick(v);
                                Router2.navigate(parent.getContext(), order.getCardReceiveClickLinkUrl(), true, null);
                            }
                        });
                        orderBinding.orderContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClickTracker.trackViewClick(v);
                                Router2.navigate(parent.getContext(), order.getCardReceiveClickLinkUrl(), true, null);
                            }
                        });
                    }
                    //分割线颜色
                    orderBinding.rlLine.setBackgroundColor(Color.parseColor("#DBDBDB"));
                    //标题字体颜色
                    if (StringUtils.isEmpty(order.getTitleReceiveColor())) {
                        orderBinding.orderTitle.setTextColor(Color.parseColor("#212121"));
                    } else {
                        orderBinding.orderTitle.setTextColor(Color.parseColor(order.getTitleReceiveColor()));
                    }

                    //内容字体颜色
                    if (StringUtils.isEmpty(order.getContentReceiveColor())) {
                        orderBinding.orderContent.setTextColor(Color.parseColor("#999999"));
                    } else {
                        orderBinding.orderContent.setTextColor(Color.parseColor(order.getContentReceiveColor()));
                    }
                    //是否展示按钮
                    if (order.getShowButton()) {
                        orderBinding.btnOrder.setVisibility(View.VISIBLE);
                        if (StringUtils.isEmpty(order.getClickName())){
                            orderBinding.btnOrder.setText("");
                        }else{
                            orderBinding.btnOrder.setText(order.getClickName());
                        }
                        // When clicks are disabled the button is only made non-clickable; this
                        // branch attaches no listener.
                        if (order.getClickDisable()) {
                            orderBinding.btnOrder.setClickable(false);
                        } else {
                            orderBinding.btnOrder.setClickable(true);
                            orderBinding.btnOrder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ClickTracker.trackViewClick(view);
                                    // clickAction selects the behaviour: "copy" puts the card
                                    // content on the clipboard and shows a toast, "link" routes to
                                    // linkUrl or shows a toast when it is empty, and any other
                                    // value only records the click.
                                    if ("copy".equals(order.getClickAction())) {
                                        //复制到剪切板
                                        ClipboardManager clipboard = (ClipboardManager) parent.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("复制内容", order.getContent());
                                        clipboard.setPrimaryClip(clip);
                                        Toast.makeText(parent.getContext(),"内容已复制到剪切板",Toast.LENGTH_SHORT).show();
                                    }
                                    else if ("link".equals(order.getClickAction())) {
                                        //打开链接
                                        String linkUrl = order.getLinkUrl();
                                        if (!StringUtils.isEmpty(linkUrl)) {
                                            Router2.navigate(parent.getContext(), linkUrl, true, null);
                                        } else {
                                            Toast.makeText(parent.getContext(),"跳转链接为空",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                        }
                    } else {
                        orderBinding.btnOrder.setVisibility(View.GONE);
                    }
                }
            }catch (Exception e){
                // Any exception from parsing sizes or colors lands here and is only printed; the
                // views stay as far as they had been updated.
                e.printStackTrace();
            }
        }

        // Runs regardless of the parse result: in multi-select mode a tap on the card is handed to
        // clickSelect, otherwise it resets the shared TextSelector.
        if (!isMultiSelect) {
            orderBinding.orderConstraint.setOnClickListener(v -> {
                ClickTracker.trackViewClick(v);
                TextSelector.getInstance().reset();
            });
        } else {
            orderBinding.orderConstraint.setOnClickListener(this::clickSelect);
        }
    }

    @Override
    public void onMessageRevokeStatus(ChatMessageInfo messageInfo) {
        super.onMessageRevokeStatus(messageInfo);
        // revokedViewBinding is null until the revoked layout exists; once it does, its tvAction
        // view is hidden unless MessageUtils.isReEditable accepts the message.
        if (revokedViewBinding != null) {
            if (!MessageUtils.isReEditable(messageInfo)) {
                revokedViewBinding.tvAction.setVisibility(View.GONE);
            }
        }
    }
}
