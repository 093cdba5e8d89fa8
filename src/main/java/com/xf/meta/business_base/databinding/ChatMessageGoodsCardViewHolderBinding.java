/*
 * Binds the chat_message_goods_card_view_holder layout: a FrameLayout root holding a button,
 * several images, price, mark and quantity texts, and the linear, relative and constraint
 * containers around them. inflate creates the view and hands it to bind, which resolves
 * twenty-three children by ID in one fixed order. If all are found, it builds a holder whose
 * fields are final, so the references cannot be reassigned after binding. If any lookup returns
 * null, bind aborts with a NullPointerException naming that child's resource.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatMessageGoodsCardViewHolderBinding implements ViewBinding {
    /**
     * Declared as FrameLayout; bind casts the inflated view to it only after every child lookup
     * has succeeded.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnControl;

    @NonNull
    public final ImageView goodsBgImage;

    /**
     * The only ConstraintLayout reference here; it is a child found by ID, not the root.
     */
    @NonNull
    public final ConstraintLayout goodsConstraint;

    @NonNull
    public final TextView goodsDeliveryType;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsMark;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView goodsPercent;

    @NonNull
    public final TextView goodsPrice;

    @NonNull
    public final LinearLayout llQuotationPrice;

    @NonNull
    public final LinearLayout llShell;

    @NonNull
    public final LinearLayout llSpecialPriceDeadlineOhter;

    @NonNull
    public final LinearLayout llSpecialPriceDeadlineSelf;

    /**
     * Declared as plain View, so a view of any class with the price_line ID satisfies the lookup;
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View priceLine;

    @NonNull
    public final RelativeLayout rlAlpha;

    @NonNull
    public final RelativeLayout rlAlphaBig;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final TextView tvQuotationPrice;

    @NonNull
    public final TextView tvSpecialPriceDeadlineOther;

    @NonNull
    public final TextView tvSpecialPriceDeadlineSelf;

    @NonNull
    public final TextView tvSpecialQuantity;

    @NonNull
    public final ImageView xinyuanImage;

    /**
     * Private, so a holder exists only through bind, which has already checked every argument for
     * null; the parameter order must match the argument order in bind's return.
     */
    private ChatMessageGoodsCardViewHolderBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnControl, @NonNull ImageView goodsBgImage,
            @NonNull ConstraintLayout goodsConstraint, @NonNull TextView goodsDeliveryType,
            @NonNull ImageView goodsImage, @NonNull TextView goodsMark,
            @NonNull TextView goodsName, @NonNull TextView goodsPercent,
            @NonNull TextView goodsPrice, @NonNull LinearLayout llQuotationPrice,
            @NonNull LinearLayout llShell, @NonNull LinearLayout llSpecialPriceDeadlineOhter,
            @NonNull LinearLayout llSpecialPriceDeadlineSelf, @NonNull View priceLine,
            @NonNull RelativeLayout rlAlpha, @NonNull RelativeLayout rlAlphaBig,
            @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPrice,
            @NonNull TextView tvQuotationPrice, @NonNull TextView tvSpecialPriceDeadlineOther,
            @NonNull TextView tvSpecialPriceDeadlineSelf, @NonNull TextView tvSpecialQuantity,
            @NonNull ImageView xinyuanImage) {
        this.rootView = rootView;
        this.btnControl = btnControl;
        this.goodsBgImage = goodsBgImage;
        this.goodsConstraint = goodsConstraint;
        this.goodsDeliveryType = goodsDeliveryType;
        this.goodsImage = goodsImage;
        this.goodsMark = goodsMark;
        this.goodsName = goodsName;
        this.goodsPercent = goodsPercent;
        this.goodsPrice = goodsPrice;
        this.llQuotationPrice = llQuotationPrice;
        this.llShell = llShell;
        this.llSpecialPriceDeadlineOhter = llSpecialPriceDeadlineOhter;
        this.llSpecialPriceDeadlineSelf = llSpecialPriceDeadlineSelf;
        this.priceLine = priceLine;
        this.rlAlpha = rlAlpha;
        this.rlAlphaBig = rlAlphaBig;
        this.rlName = rlName;
        this.rlPrice = rlPrice;
        this.tvQuotationPrice = tvQuotationPrice;
        this.tvSpecialPriceDeadlineOther = tvSpecialPriceDeadlineOther;
        this.tvSpecialPriceDeadlineSelf = tvSpecialPriceDeadlineSelf;
        this.tvSpecialQuantity = tvSpecialQuantity;
        this.xinyuanImage = xinyuanImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageGoodsCardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageGoodsCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only shapes the root's layout params; attaching is
        // left to the check below.
        View root = inflater.inflate(ResourceIds.Layout.chat_message_goods_card_view_holder, parent, false);
        if (attachToParent) {
            // addView without an index places the card after parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageGoodsCardViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it while
        // the success path stays a straight line; reaching the code past the block always means
        // some lookup returned null.
        missingId: {
            id = ResourceIds.Id.btn_control;
            // First lookup; if the button is missing, bind stops here even when every later view
            // is also missing, so the error names btn_control.
            Button btnControl = ViewBindings.findChildViewById(rootView, id);
            if (btnControl == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_bg_image;
            ImageView goodsBgImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsBgImage == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_constraint;
            // findChildViewById returns the type of the variable it is assigned to, so a view with
            // this ID but another class would throw ClassCastException here rather than a
            // missing-view error.
            ConstraintLayout goodsConstraint = ViewBindings.findChildViewById(rootView, id);
            if (goodsConstraint == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_delivery_type;
            TextView goodsDeliveryType = ViewBindings.findChildViewById(rootView, id);
            if (goodsDeliveryType == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_image;
            ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_mark;
            TextView goodsMark = ViewBindings.findChildViewById(rootView, id);
            if (goodsMark == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_percent;
            TextView goodsPercent = ViewBindings.findChildViewById(rootView, id);
            if (goodsPercent == null) {
                break missingId;
            }

            id = ResourceIds.Id.goods_price;
            TextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (goodsPrice == null) {
                break missingId;
            }

            id = ResourceIds.Id.ll_quotation_price;
            LinearLayout llQuotationPrice = ViewBindings.findChildViewById(rootView, id);
            if (llQuotationPrice == null) {
                break missingId;
            }

            id = ResourceIds.Id.ll_shell;
            LinearLayout llShell = ViewBindings.findChildViewById(rootView, id);
            if (llShell == null) {
                break missingId;
            }

            id = ResourceIds.Id.ll_special_price_deadline_ohter;
            LinearLayout llSpecialPriceDeadlineOhter = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialPriceDeadlineOhter == null) {
                break missingId;
            }

            id = ResourceIds.Id.ll_special_price_deadline_self;
            LinearLayout llSpecialPriceDeadlineSelf = ViewBindings.findChildViewById(rootView, id);
            if (llSpecialPriceDeadlineSelf == null) {
                break missingId;
            }

            id = ResourceIds.Id.price_line;
            // Because the variable is plain View, this lookup can only fail by returning null,
            // never by class mismatch.
            View priceLine = ViewBindings.findChildViewById(rootView, id);
            if (priceLine == null) {
                break missingId;
            }

            id = ResourceIds.Id.rl_alpha;
            RelativeLayout rlAlpha = ViewBindings.findChildViewById(rootView, id);
            if (rlAlpha == null) {
                break missingId;
            }

            id = ResourceIds.Id.rl_alpha_big;
            RelativeLayout rlAlphaBig = ViewBindings.findChildViewById(rootView, id);
            if (rlAlphaBig == null) {
                break missingId;
            }

            id = ResourceIds.Id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = ResourceIds.Id.rl_price;
            RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlPrice == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_quotation_price;
            TextView tvQuotationPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvQuotationPrice == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_special_price_deadline_other;
            TextView tvSpecialPriceDeadlineOther = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialPriceDeadlineOther == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_special_price_deadline_self;
            TextView tvSpecialPriceDeadlineSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialPriceDeadlineSelf == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_special_quantity;
            TextView tvSpecialQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecialQuantity == null) {
                break missingId;
            }

            // Last of the twenty-three lookups; passing it means every required child exists.
            id = ResourceIds.Id.xinyuan_image;
            ImageView xinyuanImage = ViewBindings.findChildViewById(rootView, id);
            if (xinyuanImage == null) {
                break missingId;
            }

            // Nine of the arguments are TextViews, four are LinearLayouts, four are
            // RelativeLayouts and three are ImageViews, so swapping two of the same type would
            // still compile but bind the wrong views; keep this order identical to the
            // constructor's.
            return new ChatMessageGoodsCardViewHolderBinding((FrameLayout) rootView, btnControl,
                    goodsBgImage, goodsConstraint, goodsDeliveryType, goodsImage, goodsMark,
                    goodsName, goodsPercent, goodsPrice, llQuotationPrice, llShell,
                    llSpecialPriceDeadlineOhter, llSpecialPriceDeadlineSelf, priceLine, rlAlpha,
                    rlAlphaBig, rlName, rlPrice, tvQuotationPrice, tvSpecialPriceDeadlineOther,
                    tvSpecialPriceDeadlineSelf, tvSpecialQuantity, xinyuanImage);
        }
        // id still holds the ID of the lookup that broke out; for example, if the eight views
        // before goods_price were found, it is goods_price, and getResourceName gives its name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; after that child is restored in the layout, a
        // rerun may stop at the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
