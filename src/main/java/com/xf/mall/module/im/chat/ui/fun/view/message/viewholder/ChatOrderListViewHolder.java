/*
 * Renders an order list card message. bindData parses the raw attachment JSON into an
 * AttachmentOrderListBean, sets the title, and fills orderContentList with a ContentListAdapter
 * over the bean's content entries. addViewToMessageContainer must run first, since bindData writes
 * through orderBinding. Own messages get the send bubble and no button; received ones get the
 * receive bubble and an always-visible button that either copies all entries as text or opens
 * linkUrl. Only the received branch is wrapped in a try, so a failure there is printed and leaves
 * the card partly styled.
 */
package com.xf.mall.module.im.chat.ui.fun.view.message.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.netease.yunxin.kit.common.utils.StringUtils;
import com.xf.mall.module.im.chat.ui.bean.AttachmentOrderListBean;
import com.xf.mall.module.im.chat.ui.bean.ContentListBean;
import com.xf.mall.module.im.chat.ui.bean.OrderListBean;
import com.xf.meta.business_base.databinding.ChatBaseMessageViewHolderBinding;
import com.xf.meta.business_base.databinding.ChatMessageOrderListViewHolderBinding;

import adapter.ContentListAdapter;

import androidx.annotation.NonNull;

import java.util.List;

import json2.MoshiHelper;

import log.Logger;

import message.ChatMessageInfo;

import app.buildinfo.ResourceIds;

import router.Router2;

import ui.textselect.TextSelector;

import tracking.ClickTracker;

import util.MessageUtils;

public class ChatOrderListViewHolder extends FunChatBaseMessageViewHolder {

    /**
     * Created by addViewToMessageContainer, which must run before any bindData.
     */
    ChatMessageOrderListViewHolderBinding orderBinding;
    /**
     * Overwritten by each parse, so it may be null after a failed parse.
     */
    AttachmentOrderListBean attachmentOrderList = new AttachmentOrderListBean();

    public ChatOrderListViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addViewToMessageContainer() {
        orderBinding = ChatMessageOrderListViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                getMessageContainer(),
                true);
    }

    @Override
    public void bindData(ChatMessageInfo data, ChatMessageInfo pre) {
        super.bindData(data,pre);

        String attachmentStr = data.getMessageData().getMessage().getAttachment().getRaw();
        Logger.i("attachmentOrderList", "attachmentStr---" + attachmentStr);
        attachmentOrderList = MoshiHelper
                .parseJson(AttachmentOrderListBean.class, attachmentStr);
        // A null bean or null data skips all card updates, so title, list and button keep their
        // previous state; the container click handler below is still reassigned.
        if (attachmentOrderList!= null && attachmentOrderList.getData()!= null) {
            OrderListBean order = attachmentOrderList.getData();
            orderBinding.orderTitle.setText(order.getTitle());
            List<ContentListBean> contentList = order.getContentList();

            if (data.getMessageData().getMessage().isSelf()) {
                orderBinding.orderTitle.setTextColor(Color.parseColor("#FFFFFF"));
                orderBinding.orderConstraint.setBackgroundResource(ResourceIds.Drawable.chatBubbleSend);
                //分割线颜色
                orderBinding.rlLine.setBackgroundColor(Color.parseColor("#DDC09A"));

                //是否展示按钮
                orderBinding.btnOrder.setVisibility(View.GONE);

                // A null or empty list creates no adapter, so the list view keeps whatever adapter
                // it had; the boolean passed to ContentListAdapter is true here and false on the
                // received side.
                if (contentList != null && contentList.size() > 0) {
                    ContentListAdapter adapter = new ContentListAdapter(parent.getContext(), contentList, true);
                    orderBinding.orderContentList.setAdapter(adapter);
                }
            } else {
                try {
                    orderBinding.orderTitle.setTextColor(Color.parseColor("#212121"));
                    orderBinding.orderConstraint.setBackgroundResource(ResourceIds.Drawable.chatBubbleReceive);
                    //分割线颜色
                    orderBinding.rlLine.setBackgroundColor(Color.parseColor("#DBDBDB"));

                    if (contentList != null && contentList.size() > 0) {
                        ContentListAdapter adapter = new ContentListAdapter(parent.getContext(), contentList, false);
                        orderBinding.orderContentList.setAdapter(adapter);
                    }

                    // Unlike own cards, received cards always show the button, labelled with
                    // clickName as given.
                    orderBinding.btnOrder.setVisibility(View.VISIBLE);
                    orderBinding.btnOrder.setText(order.getClickName());
                    // A disabled button is only made non-clickable; no listener is attached in
                    // that case.
                    if (order.getClickDisable()) {
                        orderBinding.btnOrder.setClickable(false);
                    } else {
                        orderBinding.btnOrder.setClickable(true);
                        orderBinding.btnOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClickTracker.trackViewClick(view);
                                if ("copy".equals(order.getClickAction())) {
                                    //复制到剪切板
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // The list is re-read at click time, and each entry adds its
                                    // title, its content and a full-width semicolon with no space:
                                    // entries ("Order","123") and ("Time","9:00") copy as
                                    // "Order123；Time9:00；". A null list copies an empty string.
                                    for (int i = 0; order.getContentList() != null && i < order.getContentList().size(); i++) {
                                        stringBuilder.append(order.getContentList().get(i).getTitle() + order.getContentList().get(i).getContent() + "；");
                                    }

                                    ClipboardManager clipboard = (ClipboardManager) parent.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("复制内容", stringBuilder);
                                    clipboard.setPrimaryClip(clip);
                                    Toast.makeText(parent.getContext(), "内容已复制到剪切板", Toast.LENGTH_SHORT).show();
                                } else if ("link".equals(order.getClickAction())) {
                                    //打开链接
                                    String linkUrl = order.getLinkUrl();
                                    // An empty linkUrl shows a toast instead of navigating.
                                    if (!StringUtils.isEmpty(linkUrl)) {
                                        Router2.navigate(parent.getContext(), linkUrl, true, null);
                                    } else {
                                        Toast.makeText(parent.getContext(), "跳转链接为空", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    // Exceptions from the received-side setup are printed and swallowed, leaving
                    // the card styled only up to the failing step.
                    e.printStackTrace();
                }
            }
        }

        // Applied even when parsing failed: multi-select taps go to clickSelect, other taps reset
        // the shared TextSelector.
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
        // Hides the revoked layout's tvAction view when MessageUtils.isReEditable rejects the
        // message; nothing happens while revokedViewBinding is null.
        if (revokedViewBinding != null) {
            if (!MessageUtils.isReEditable(messageInfo)) {
                revokedViewBinding.tvAction.setVisibility(View.GONE);
            }
        }
    }
}
