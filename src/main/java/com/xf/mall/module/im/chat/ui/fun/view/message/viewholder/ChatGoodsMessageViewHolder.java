/*
 * Renders a goods-card chat message from the raw JSON in the message attachment. bindData parses
 * that JSON into AttachmentGoodsCardBean, then toggles and fills the image, name, price, discount,
 * quantity, deadline countdown, delivery and remark views from its data. Cards sent by the current
 * user hide the action button; cards from others show it, either disabled under an overlay or
 * wired to upload the card and open its link. The holder is reused across messages, so the single
 * CountDownTimer field is cancelled at the start of every bind before a new one may start.
 * onMessageRevokeStatus only adjusts the re-edit action on the revoked view.
 */
package com.xf.mall.module.im.chat.ui.fun.view.message.viewholder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.netease.yunxin.kit.common.utils.StringUtils;
import com.xf.mall.module.im.chat.ui.bean.AttachmentGoodsCardBean;
import com.xf.mall.module.im.chat.ui.bean.GoodsCardDataBean;
import com.xf.meta.business_base.databinding.ChatBaseMessageViewHolderBinding;
import com.xf.meta.business_base.databinding.ChatMessageGoodsCardViewHolderBinding;

import tracking.ClickTracker;

import androidx.annotation.NonNull;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import json2.MoshiHelper;

import log.Logger;

import app.resource.ResourceUtil;

import app.upload.UploadUtil;

import router.Router2;

import ui.textselect.TextSelector;

import util.MessageUtils;

import message.ChatMessageInfo;

public class ChatGoodsMessageViewHolder extends FunChatBaseMessageViewHolder {


    /**
     * Assigned in addViewToMessageContainer and read throughout bindData and the timer callbacks.
     */
    ChatMessageGoodsCardViewHolderBinding goodsBinding;

    /**
     * Replaced on every bind by the parsed attachment, so the initial empty bean is seen only
     * before the first bind.
     */
    AttachmentGoodsCardBean attachmentGoods = new AttachmentGoodsCardBean();

    /**
     * At most one countdown per holder; bindData cancels and clears it first so a timer from a
     * previous message cannot keep writing into this holder's views.
     */
    private CountDownTimer countDownTimer;

    public ChatGoodsMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding baseViewBinding, int viewType) {
        super(baseViewBinding, viewType);
    }

    /**
     * Splits a millisecond span into whole days plus the remainder as hh:mm:ss, e.g. 90061000 ms
     * gives 1 day, 1 h, 1 min, 1 s and formats as "1天 01:01:01".
     */
    private String formatTime(long millis) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;

        return String.format("%d天 %02d:%02d:%02d", days, hours, minutes, seconds);
    }

    @Override
    public void addViewToMessageContainer() {
        // Inflated with attachToRoot true, so the card layout is added into the message container
        // directly.
        goodsBinding = ChatMessageGoodsCardViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);

    }

    @Override
    public void bindData(ChatMessageInfo data, ChatMessageInfo preData) {
        super.bindData(data, preData);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Reads the raw attachment string rather than a typed attachment object, so the whole card
        // is decoded from JSON here on each bind.
        String attachmentStr = data.getMessageData().getMessage().getAttachment().getRaw();
        Logger.i("attachmentGoods", "attachmentStr---" + attachmentStr);
        // The null checks below skip all card fields when parsing yields no bean or no data block.
        attachmentGoods = MoshiHelper.parseJson(AttachmentGoodsCardBean.class, attachmentStr);
        if (attachmentGoods != null && attachmentGoods.getData() != null) {
            GoodsCardDataBean msg = attachmentGoods.getData();
            ResourceUtil.getResources2().getDisplayMetrics();

            // The background image is only considered when a product image exists; both use Glide
            // with a center crop followed by 8-pixel rounded corners.
            if (StringUtils.isEmpty(msg.getProductImage())) {
                goodsBinding.goodsImage.setVisibility(View.GONE);
            } else {
                if (StringUtils.isEmpty(msg.getBackgroundImage())) {
                    goodsBinding.goodsBgImage.setVisibility(View.GONE);
                } else {
                    goodsBinding.goodsBgImage.setVisibility(View.VISIBLE);
                    Glide.with(parent.getContext()).load(msg.getBackgroundImage()).transform(new CenterCrop(), new RoundedCorners(8)).into(goodsBinding.goodsBgImage);
                }
                goodsBinding.goodsImage.setVisibility(View.VISIBLE);
                Glide.with(parent.getContext()).load(msg.getProductImage()).transform(new CenterCrop(), new RoundedCorners(8)).into(goodsBinding.goodsImage);
            }

            if (msg.isXinYuan()) {
                goodsBinding.xinyuanImage.setVisibility(View.VISIBLE);
            } else {
                goodsBinding.xinyuanImage.setVisibility(View.GONE);
            }
            // Drops one leading newline from the name, so "\nWine" shows as "Wine".
            if (msg.getProductName().startsWith("\n")) {
                goodsBinding.goodsName.setText(msg.getProductName().substring(1));
            } else {
                goodsBinding.goodsName.setText(msg.getProductName());
            }
            // The quotation row is hidden when there is no quotation (0) or it equals the product
            // price; otherwise, e.g. quotation 99 and price 120, it shows "专享价￥99.00", recolours
            // the product price and shows priceLine.
            if (msg.getQuotationPrice() == 0 || msg.getQuotationPrice() == msg.getProductPrice()) {
                goodsBinding.llQuotationPrice.setVisibility(View.GONE);
                goodsBinding.priceLine.setVisibility(View.GONE);
                goodsBinding.goodsPrice.setTextColor(Color.parseColor("#ff3a0f"));
            } else {
                final String quotationPrice = String.format("%.2f", msg.getQuotationPrice());
                goodsBinding.llQuotationPrice.setVisibility(View.VISIBLE);
                goodsBinding.tvQuotationPrice.setText("专享价￥" + quotationPrice);
                goodsBinding.goodsPrice.setTextColor(Color.parseColor("#999999"));

                goodsBinding.priceLine.setVisibility(View.VISIBLE);
            }
            final String price = String.format("%.2f", msg.getProductPrice());
            // With a prefix the price reads prefix + ":￥" + amount, e.g. "Retail:￥120.00"; without
            // one it is just "￥120.00".
            if (StringUtils.isEmpty(msg.getProductPricePrefix())) {
                goodsBinding.goodsPrice.setText("￥" + price);
            } else {
                goodsBinding.goodsPrice.setText(msg.getProductPricePrefix() + ":￥" + price);
            }

            // Zero hides the badge; 5.5 shows "+5.50%" in one colour, and -3 shows "-3.00%" in
            // another, the minus coming from the number format itself.
            if (msg.getDiscounts() == 0) {
                goodsBinding.goodsPercent.setVisibility(View.GONE);
            } else {
                goodsBinding.goodsPercent.setVisibility(View.VISIBLE);
                final String discounts = String.format("%.2f", msg.getDiscounts());
                if (msg.getDiscounts() > 0) {
                    goodsBinding.goodsPercent.setText("+" + discounts + "%");
                    goodsBinding.goodsPercent.setTextColor(Color.parseColor("#5EAE7E"));
                } else {
                    goodsBinding.goodsPercent.setText(discounts + "%");
                    goodsBinding.goodsPercent.setTextColor(Color.parseColor("#D14E27"));
                }
            }


            // A nonzero quantity N is shown as "限N瓶"; zero hides the label.
            if (msg.getSpecialQuantity() == 0) {
                goodsBinding.tvSpecialQuantity.setVisibility(View.GONE);
            } else {
                goodsBinding.tvSpecialQuantity.setVisibility(View.VISIBLE);
                goodsBinding.tvSpecialQuantity.setText("限" + msg.getSpecialQuantity() + "瓶");
            }
            // The deadline is an epoch-millisecond timestamp; its distance from now sets the
            // countdown length, and the sender's or the other side's row is chosen by isSelf.
            if (msg.getSpecialPriceDeadline() == null) {
                goodsBinding.llSpecialPriceDeadlineOhter.setVisibility(View.GONE);
                goodsBinding.llSpecialPriceDeadlineSelf.setVisibility(View.GONE);
            } else {
                if (data.getMessageData().getMessage().isSelf()) {
                    goodsBinding.llSpecialPriceDeadlineOhter.setVisibility(View.GONE);
                    goodsBinding.llSpecialPriceDeadlineSelf.setVisibility(View.VISIBLE);
                    // Ticks every 1000 ms and rewrites the label with formatTime; onFinish is
                    // empty, so the last tick's text stays after expiry.
                    countDownTimer = new CountDownTimer(msg.getSpecialPriceDeadline() - System.currentTimeMillis(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            goodsBinding.tvSpecialPriceDeadlineSelf.setText("限时 " + formatTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();
                } else {
                    goodsBinding.llSpecialPriceDeadlineSelf.setVisibility(View.GONE);
                    goodsBinding.llSpecialPriceDeadlineOhter.setVisibility(View.VISIBLE);
                    countDownTimer = new CountDownTimer(msg.getSpecialPriceDeadline() - System.currentTimeMillis(), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            goodsBinding.tvSpecialPriceDeadlineOther.setText("限时 " + formatTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                        }
                    }.start();
                }

            }
            if (StringUtils.isEmpty(msg.getDeliveryType())) {
                goodsBinding.llShell.setVisibility(View.GONE);
            } else {
                goodsBinding.llShell.setVisibility(View.VISIBLE);
                goodsBinding.goodsDeliveryType.setText(msg.getDeliveryType());
            }
            if (StringUtils.isEmpty(msg.getMark())) {
                goodsBinding.goodsMark.setVisibility(View.GONE);
            } else {
                goodsBinding.goodsMark.setVisibility(View.VISIBLE);
                goodsBinding.goodsMark.setText("备注:" + msg.getMark());
            }
            // The sender never sees the action button or either dimming overlay on their own card.
            if (data.getMessageData().getMessage().isSelf()) {
                goodsBinding.rlAlpha.setVisibility(View.GONE);
                goodsBinding.rlAlphaBig.setVisibility(View.GONE);
                goodsBinding.btnControl.setVisibility(View.GONE);
            } else {
                goodsBinding.btnControl.setVisibility(View.VISIBLE);
                // When clicks are disabled, the overlay size follows whether the remark row is
                // showing: the big overlay when a remark exists, the small one otherwise.
                if (msg.getClickDisable()) {
                    goodsBinding.btnControl.setClickable(false);
                    if (StringUtils.isEmpty(msg.getMark())) {
                        goodsBinding.rlAlpha.setVisibility(View.VISIBLE);
                        goodsBinding.rlAlphaBig.setVisibility(View.GONE);
                    } else {
                        goodsBinding.rlAlpha.setVisibility(View.GONE);
                        goodsBinding.rlAlphaBig.setVisibility(View.VISIBLE);
                    }
                } else {
                    goodsBinding.btnControl.setClickable(true);
                    goodsBinding.rlAlpha.setVisibility(View.GONE);
                    goodsBinding.rlAlphaBig.setVisibility(View.GONE);
                    // The link is decoded once at bind time and captured by the listener, so later
                    // changes to the bean do not affect an already bound click.
                    String url = URLDecoder.decode(msg.getLinkUrl());
                    goodsBinding.btnControl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ClickTracker.trackClick(view);

                            // The card upload fires on every click before the link check, so it
                            // happens even when the link is empty and only the toast follows.
                            UploadUtil.INSTANCE.uploadCard(parent.getContext(), data.getMessageData().getMessage().getConversationId(), data.getMessageData().getMessage().getSenderId());
                            if (!StringUtils.isEmpty(url)) {
                                Router2.navigate(parent.getContext(), url, true, null);
                            } else {
                                Toast.makeText(parent.getContext(), "跳转链接为空", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                }
            }

        }
        // Outside multi-select a tap on the card resets the shared TextSelector; in multi-select
        // it is handed to the inherited clickSelect handler.
        if (!isMultiSelect) {
            goodsBinding.goodsConstraint.setOnClickListener(view -> {
                ClickTracker.trackClick(view);
                TextSelector.getInstance().reset();
            });
        } else {
            goodsBinding.goodsConstraint.setOnClickListener(this::clickSelect);
        }

    }

    @Override
    public void onMessageRevokeStatus(ChatMessageInfo messageInfo) {
        super.onMessageRevokeStatus(messageInfo);

        // The revoked view binding may be absent, so the re-edit action is only hidden when it
        // exists and the message is not re-editable.
        if (revokedViewBinding != null) {
            // 重新编辑
            if (!MessageUtils.isReEditable(messageInfo)) {
                revokedViewBinding.tvAction.setVisibility(View.GONE);
            }
        }
    }


}
