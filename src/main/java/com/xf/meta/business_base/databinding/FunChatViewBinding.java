/*
 * Wraps the view tree of the fun_chat_view layout in an object whose final fields hold direct
 * references to 75 child views plus the RelativeLayout root. The two inflate overloads create the
 * tree from that layout resource and hand its top view to bind. bind looks up every child id in a
 * fixed order, checks each result for null and casts it to its declared type, and only then calls
 * the private constructor. A missing id stops the chain and raises a NullPointerException naming
 * that id, so a binding exists only when every lookup succeeded. After construction the object
 * just holds references: it keeps no other state and does nothing to the views.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.xf.mall.module.im.chat.ui.fun.view.MessageBottomLayout;
import com.xf.mall.module.im.chat.ui.view.ai.AiTranslateView;
import com.xf.mall.module.im.chat.ui.view.message.ChatMessageListView;

import res.R;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot. The class
 * is final and its only constructor is private, so instances come only from bind, either directly
 * or through inflate. Every field is final, so a binding keeps pointing at the views it found even
 * if the tree is changed later. To reach the views of a freshly inflated tree, a new binding is
 * needed.
 */
public final class FunChatViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view passed to bind, cast to
     * RelativeLayout. The layout's top element must therefore be a RelativeLayout, or bind fails
     * with a ClassCastException, and it fails only after all the child lookups have already
     * passed.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout bodyBottomLayout;
    @NonNull
    public final FrameLayout bodyLayout;
    @NonNull
    public final FrameLayout bodyTopLayout;
    @NonNull
    public final FrameLayout bottomLayout;
    /**
     * A Button is looked up under this id, so the layout may declare a Button or any subclass of
     * it here. Any other widget under the same id passes bind's null check and then fails the cast
     * with ClassCastException.
     */
    @NonNull
    public final Button btnControl;
    @NonNull
    public final Button btnMorefunctionCancel;
    /**
     * Typed as the custom AiTranslateView class, so the layout entry with this id must be that
     * class or a subclass of it. A plain View or another custom view under this id is found by the
     * lookup but breaks the cast in bind. Renaming or moving that class also requires changing
     * both the layout and this field's type together.
     */
    @NonNull
    public final AiTranslateView chatAITranslateView;
    /**
     * Another custom view type from the chat module rather than a framework widget. Its
     * constructor runs during inflation, before bind sees it, so any failure inside it surfaces
     * from the inflater and not from bind's missing-view message. bind only confirms that a
     * MessageBottomLayout exists under this id.
     */
    @NonNull
    public final MessageBottomLayout chatBottomInputLayout;
    @NonNull
    public final ImageView chatMsgMultiDeleteIv;
    @NonNull
    public final LinearLayout chatMsgMultiDeleteLayout;
    @NonNull
    public final ImageView chatMsgMultiForwardIv;
    @NonNull
    public final LinearLayout chatMsgMultiForwardLayout;
    @NonNull
    public final FrameLayout chatMsgMultiSelectLayout;
    @NonNull
    public final ImageView chatMsgSingleForwardIv;
    @NonNull
    public final LinearLayout chatMsgSingleForwardLayout;
    /**
     * Typed as EditText, the narrower subclass of TextView. A plain TextView declared under this
     * id would therefore be found but fail the cast. Text the user types into this field stays in
     * the view itself; the binding keeps no copy of it.
     */
    @NonNull
    public final EditText chatRichContentEt;
    @NonNull
    public final FrameLayout chatRichLayout;
    @NonNull
    public final ImageView chatRichSend;
    @NonNull
    public final FrameLayout chatRichSendLayout;
    @NonNull
    public final ImageView chatRichSwitch;
    @NonNull
    public final FrameLayout chatRichSwitchLayout;
    /**
     * This field and chatRichContentEt are both EditText, so both the constructor and bind's call
     * accept them in either order. Swapping them in one place but not the other still compiles,
     * but silently makes each field refer to the other input.
     */
    @NonNull
    public final EditText chatRichTitleEt;
    @NonNull
    public final LinearLayout chatTopContainer;
    @NonNull
    public final LinearLayout checkMsg;
    @NonNull
    public final RelativeLayout checkNotice;
    /**
     * ConstraintLayout comes from the androidx constraintlayout library, not from the platform, so
     * that library must be on the classpath for this class to load. goodsConstraint further down
     * uses the same type, and the same positional-swap caution applies between the two.
     */
    @NonNull
    public final ConstraintLayout clNotice;
    @NonNull
    public final ImageView goodsBgImage;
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
    public final TextView inputTip;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBlacklist;
    @NonNull
    public final ImageView ivCloseNoti;
    @NonNull
    public final ImageView ivEditNotice;
    @NonNull
    public final ImageView ivMoreAct;
    @NonNull
    public final ImageView ivNotice;
    @NonNull
    public final ImageView ivOwner;
    @NonNull
    public final LinearLayout llBlackList;
    @NonNull
    public final LinearLayout llQuotationPrice;
    @NonNull
    public final LinearLayout llShell;
    @NonNull
    public final LinearLayout llSpecialPriceDeadline;
    /**
     * The message list is a custom ChatMessageListView. bind checks only its presence and type; it
     * does not configure it, so adapters, listeners and data must be attached by the caller after
     * the binding exists.
     */
    @NonNull
    public final ChatMessageListView messageView;
    @NonNull
    public final TextView notificationTextView;
    /**
     * Declared as plain View, so bind applies no cast to it. Any widget class placed under this id
     * is accepted, as long as the id is present somewhere under the root.
     */
    @NonNull
    public final View priceLine;
    @NonNull
    public final RelativeLayout rlAlpha;
    @NonNull
    public final RelativeLayout rlAlphaBig;
    @NonNull
    public final RelativeLayout rlGoodsCancel;
    @NonNull
    public final RelativeLayout rlGoodsCbc;
    @NonNull
    public final RelativeLayout rlGoodsCommend;
    @NonNull
    public final RelativeLayout rlGoodsPerson;
    @NonNull
    public final RelativeLayout rlMorefuntion;
    @NonNull
    public final RelativeLayout rlName;
    @NonNull
    public final RelativeLayout rlNotice;
    @NonNull
    public final RelativeLayout rlOwner;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout rlTitleTeam;
    @NonNull
    public final FrameLayout teamCheckLayout;
    /**
     * Uses the BackTitleBar class from the imported UI kit. Just like the chat module's custom
     * views, the layout must declare exactly this class or a subclass of it, or bind's cast
     * throws.
     */
    @NonNull
    public final BackTitleBar titleBar;
    @NonNull
    public final FrameLayout titleLayout;
    @NonNull
    public final TextView tvBlacklist;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvOwnerName;
    @NonNull
    public final TextView tvQuotationPrice;
    @NonNull
    public final TextView tvSpecialPriceDeadline;
    @NonNull
    public final TextView tvSpecialQuantity;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleTeam;
    /**
     * Like priceLine, this field is typed as View, so its lookup in bind can fail only on a
     * missing id, never on a type mismatch.
     */
    @NonNull
    public final View unreadMuteV;
    @NonNull
    public final View vNoNotice;
    /**
     * This is the last name in the alphabetical order that bind follows, so it is looked up last.
     * It can be the one named in the missing-view message only when every other view was found.
     */
    @NonNull
    public final ImageView xinyuanImage;

    /**
     * Stores each argument in the field of the same name, in parameter order, and does nothing
     * else: it performs no checks and registers no listeners. Being private, it is called only by
     * bind, which guarantees that no argument is null. The parameters are positional and many
     * share a type, such as the four FrameLayouts bodyBottomLayout, bodyLayout, bodyTopLayout and
     * bottomLayout. Swapping two of them here or in bind's call still compiles, but wires each
     * field to the other's view.
     */
    private FunChatViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bodyBottomLayout, @NonNull FrameLayout bodyLayout, @NonNull FrameLayout bodyTopLayout, @NonNull FrameLayout bottomLayout, @NonNull Button btnControl, @NonNull Button btnMorefunctionCancel, @NonNull AiTranslateView chatAITranslateView, @NonNull MessageBottomLayout chatBottomInputLayout, @NonNull ImageView chatMsgMultiDeleteIv, @NonNull LinearLayout chatMsgMultiDeleteLayout, @NonNull ImageView chatMsgMultiForwardIv, @NonNull LinearLayout chatMsgMultiForwardLayout, @NonNull FrameLayout chatMsgMultiSelectLayout, @NonNull ImageView chatMsgSingleForwardIv, @NonNull LinearLayout chatMsgSingleForwardLayout, @NonNull EditText chatRichContentEt, @NonNull FrameLayout chatRichLayout, @NonNull ImageView chatRichSend, @NonNull FrameLayout chatRichSendLayout, @NonNull ImageView chatRichSwitch, @NonNull FrameLayout chatRichSwitchLayout, @NonNull EditText chatRichTitleEt, @NonNull LinearLayout chatTopContainer, @NonNull LinearLayout checkMsg, @NonNull RelativeLayout checkNotice, @NonNull ConstraintLayout clNotice, @NonNull ImageView goodsBgImage, @NonNull ConstraintLayout goodsConstraint, @NonNull TextView goodsDeliveryType, @NonNull ImageView goodsImage, @NonNull TextView goodsMark, @NonNull TextView goodsName, @NonNull TextView goodsPercent, @NonNull TextView goodsPrice, @NonNull TextView inputTip, @NonNull ImageView ivBack, @NonNull ImageView ivBlacklist, @NonNull ImageView ivCloseNoti, @NonNull ImageView ivEditNotice, @NonNull ImageView ivMoreAct, @NonNull ImageView ivNotice, @NonNull ImageView ivOwner, @NonNull LinearLayout llBlackList, @NonNull LinearLayout llQuotationPrice, @NonNull LinearLayout llShell, @NonNull LinearLayout llSpecialPriceDeadline, @NonNull ChatMessageListView messageView, @NonNull TextView notificationTextView, @NonNull View priceLine, @NonNull RelativeLayout rlAlpha, @NonNull RelativeLayout rlAlphaBig, @NonNull RelativeLayout rlGoodsCancel, @NonNull RelativeLayout rlGoodsCbc, @NonNull RelativeLayout rlGoodsCommend, @NonNull RelativeLayout rlGoodsPerson, @NonNull RelativeLayout rlMorefuntion, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlOwner, @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlTitleTeam, @NonNull FrameLayout teamCheckLayout, @NonNull BackTitleBar titleBar, @NonNull FrameLayout titleLayout, @NonNull TextView tvBlacklist, @NonNull TextView tvContent, @NonNull TextView tvOwnerName, @NonNull TextView tvQuotationPrice, @NonNull TextView tvSpecialPriceDeadline, @NonNull TextView tvSpecialQuantity, @NonNull TextView tvTitle, @NonNull TextView tvTitleTeam, @NonNull View unreadMuteV, @NonNull View vNoNotice, @NonNull ImageView xinyuanImage) {
        // The root needs no id lookup. It is the top view that bind received, which is why it
        // comes first and has no matching null check in bind.
        this.rootView = rootView;
        this.bodyBottomLayout = bodyBottomLayout;
        this.bodyLayout = bodyLayout;
        this.bodyTopLayout = bodyTopLayout;
        this.bottomLayout = bottomLayout;
        this.btnControl = btnControl;
        this.btnMorefunctionCancel = btnMorefunctionCancel;
        this.chatAITranslateView = chatAITranslateView;
        this.chatBottomInputLayout = chatBottomInputLayout;
        this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
        this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
        this.chatMsgMultiForwardIv = chatMsgMultiForwardIv;
        this.chatMsgMultiForwardLayout = chatMsgMultiForwardLayout;
        this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
        this.chatMsgSingleForwardIv = chatMsgSingleForwardIv;
        this.chatMsgSingleForwardLayout = chatMsgSingleForwardLayout;
        this.chatRichContentEt = chatRichContentEt;
        this.chatRichLayout = chatRichLayout;
        this.chatRichSend = chatRichSend;
        this.chatRichSendLayout = chatRichSendLayout;
        this.chatRichSwitch = chatRichSwitch;
        this.chatRichSwitchLayout = chatRichSwitchLayout;
        this.chatRichTitleEt = chatRichTitleEt;
        this.chatTopContainer = chatTopContainer;
        this.checkMsg = checkMsg;
        this.checkNotice = checkNotice;
        this.clNotice = clNotice;
        this.goodsBgImage = goodsBgImage;
        this.goodsConstraint = goodsConstraint;
        this.goodsDeliveryType = goodsDeliveryType;
        this.goodsImage = goodsImage;
        this.goodsMark = goodsMark;
        this.goodsName = goodsName;
        this.goodsPercent = goodsPercent;
        this.goodsPrice = goodsPrice;
        this.inputTip = inputTip;
        this.ivBack = ivBack;
        this.ivBlacklist = ivBlacklist;
        this.ivCloseNoti = ivCloseNoti;
        this.ivEditNotice = ivEditNotice;
        this.ivMoreAct = ivMoreAct;
        this.ivNotice = ivNotice;
        this.ivOwner = ivOwner;
        this.llBlackList = llBlackList;
        this.llQuotationPrice = llQuotationPrice;
        this.llShell = llShell;
        this.llSpecialPriceDeadline = llSpecialPriceDeadline;
        this.messageView = messageView;
        this.notificationTextView = notificationTextView;
        this.priceLine = priceLine;
        this.rlAlpha = rlAlpha;
        this.rlAlphaBig = rlAlphaBig;
        this.rlGoodsCancel = rlGoodsCancel;
        this.rlGoodsCbc = rlGoodsCbc;
        this.rlGoodsCommend = rlGoodsCommend;
        this.rlGoodsPerson = rlGoodsPerson;
        this.rlMorefuntion = rlMorefuntion;
        this.rlName = rlName;
        this.rlNotice = rlNotice;
        this.rlOwner = rlOwner;
        this.rlPrice = rlPrice;
        this.rlTitleTeam = rlTitleTeam;
        this.teamCheckLayout = teamCheckLayout;
        this.titleBar = titleBar;
        this.titleLayout = titleLayout;
        this.tvBlacklist = tvBlacklist;
        this.tvContent = tvContent;
        this.tvOwnerName = tvOwnerName;
        this.tvQuotationPrice = tvQuotationPrice;
        this.tvSpecialPriceDeadline = tvSpecialPriceDeadline;
        this.tvSpecialQuantity = tvSpecialQuantity;
        this.tvTitle = tvTitle;
        this.tvTitleTeam = tvTitleTeam;
        this.unreadMuteV = unreadMuteV;
        this.vNoNotice = vNoNotice;
        // This is the last assignment. From here on the binding is complete and never changes,
        // since every field is final and no other method writes to them.
        this.xinyuanImage = xinyuanImage;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
     * root without casting. This is the view a caller puts on screen, for example by passing it to
     * an Activity's setContentView or returning it from a Fragment's onCreateView. The child
     * fields refer to views inside this same tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored reference rather than searching again. Every call therefore yields
        // the same instance that bind received, even if that view has since been detached from its
        // parent.
        return this.rootView;
    }

    /**
     * Resolves every child view of a tree that already exists and builds the binding only if all
     * of them are present with matching types. The search runs under view, so view must be the top
     * of a fun_chat_view tree, or of any tree with the same ids and types. Passing the root of
     * another layout fails at the first id that layout lacks. Nothing is inflated or modified
     * here, so bind also works on a tree created by some other code.
     */
    @NonNull
    public static FunChatViewBinding bind(@NonNull View view) {
        // The id variable is reassigned just before each lookup and never after a failure. When
        // the chain breaks, it still holds the id that was not found, and the throw at the end
        // relies on this to name that view. For example, if the lookups for bodyBottomLayout and
        // bodyLayout succeed and the one for bodyTopLayout returns null, this variable still holds
        // the bodyTopLayout id and the message names that resource.
        int i = R.id.bodyBottomLayout;
        // findChildViewById returns null when no view with this id exists under view. A cast of
        // null never fails in Java, so the null check on the next line is what decides the
        // outcome. A non-null view of the wrong class, by contrast, throws ClassCastException
        // right at this cast and never reaches the missing-view message.
        FrameLayout bodyBottomLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        // Every lookup below follows this same pattern, nested one level deeper for each view. A
        // null at any level skips all the inner blocks and falls out to the throw. Once one id is
        // missing, the ids after it are never looked up.
        if (bodyBottomLayout != null) {
            // The lookups run in alphabetical order of the field names, from bodyBottomLayout to
            // xinyuanImage. When several views are missing, only the first in that order is
            // reported. For example, if both goodsImage and tvTitle are absent, the exception
            // names goodsImage, and tvTitle shows up only after goodsImage is restored.
            i = R.id.bodyLayout;
            // Each lookup takes whatever findChildViewById returns for its id. If the layout
            // repeats an id, only the first match found gets a field, and the other copies stay
            // reachable only through the view tree.
            FrameLayout bodyLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (bodyLayout != null) {
                i = R.id.bodyTopLayout;
                FrameLayout bodyTopLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (bodyTopLayout != null) {
                    i = R.id.bottomLayout;
                    FrameLayout bottomLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (bottomLayout != null) {
                        i = R.id.btnControl;
                        // Containers and widgets go through exactly the same test. A Button under
                        // btnControl passes the cast, and so does any subclass of Button; anything
                        // else is rejected with ClassCastException at this line.
                        Button btnControl = (Button) ViewBindings.findChildViewById(view, i);
                        if (btnControl != null) {
                            i = R.id.btnMorefunctionCancel;
                            Button btnMorefunctionCancel = (Button) ViewBindings.findChildViewById(view, i);
                            if (btnMorefunctionCancel != null) {
                                i = R.id.chatAITranslateView;
                                // For custom classes the cast is the only check that the layout
                                // and the code agree on the view's type. If the layout declares a
                                // different class under chatAITranslateView, this line throws
                                // ClassCastException. bind does not catch that exception, so it
                                // reaches the caller directly.
                                AiTranslateView chatAITranslateView = (AiTranslateView) ViewBindings.findChildViewById(view, i);
                                if (chatAITranslateView != null) {
                                    i = R.id.chatBottomInputLayout;
                                    // As with the translate view, the layout must declare a
                                    // MessageBottomLayout or a subclass of it here. The null check
                                    // afterwards covers only the case where the id is absent
                                    // altogether.
                                    MessageBottomLayout chatBottomInputLayout = (MessageBottomLayout) ViewBindings.findChildViewById(view, i);
                                    if (chatBottomInputLayout != null) {
                                        i = R.id.chatMsgMultiDeleteIv;
                                        ImageView chatMsgMultiDeleteIv = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (chatMsgMultiDeleteIv != null) {
                                            i = R.id.chatMsgMultiDeleteLayout;
                                            // The lookup finds a view anywhere below the root, not
                                            // only among its direct children. A view nested inside
                                            // another bound container is therefore found the same
                                            // way. The flat list of fields says nothing about how
                                            // the views are nested, and moving a view to another
                                            // parent in the layout needs no change here.
                                            LinearLayout chatMsgMultiDeleteLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (chatMsgMultiDeleteLayout != null) {
                                                i = R.id.chatMsgMultiForwardIv;
                                                ImageView chatMsgMultiForwardIv = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (chatMsgMultiForwardIv != null) {
                                                    i = R.id.chatMsgMultiForwardLayout;
                                                    LinearLayout chatMsgMultiForwardLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (chatMsgMultiForwardLayout != null) {
                                                        i = R.id.chatMsgMultiSelectLayout;
                                                        FrameLayout chatMsgMultiSelectLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (chatMsgMultiSelectLayout != null) {
                                                            i = R.id.chatMsgSingleForwardIv;
                                                            ImageView chatMsgSingleForwardIv = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (chatMsgSingleForwardIv != null) {
                                                                i = R.id.chatMsgSingleForwardLayout;
                                                                LinearLayout chatMsgSingleForwardLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                if (chatMsgSingleForwardLayout != null) {
                                                                    i = R.id.chatRichContentEt;
                                                                    // EditText is required here, so a TextView under
                                                                    // chatRichContentEt passes the null check but fails
                                                                    // this cast. The reverse is allowed: an EditText
                                                                    // placed under a TextView-typed id such as goodsName
                                                                    // passes, because EditText extends TextView.
                                                                    EditText chatRichContentEt = (EditText) ViewBindings.findChildViewById(view, i);
                                                                    if (chatRichContentEt != null) {
                                                                        i = R.id.chatRichLayout;
                                                                        FrameLayout chatRichLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (chatRichLayout != null) {
                                                                            i = R.id.chatRichSend;
                                                                            ImageView chatRichSend = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (chatRichSend != null) {
                                                                                i = R.id.chatRichSendLayout;
                                                                                FrameLayout chatRichSendLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (chatRichSendLayout != null) {
                                                                                    i = R.id.chatRichSwitch;
                                                                                    ImageView chatRichSwitch = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                    if (chatRichSwitch != null) {
                                                                                        i = R.id.chatRichSwitchLayout;
                                                                                        FrameLayout chatRichSwitchLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (chatRichSwitchLayout != null) {
                                                                                            i = R.id.chatRichTitleEt;
                                                                                            // Same EditText requirement as chatRichContentEt.
                                                                                            // These two lookups sit apart in the chain only
                                                                                            // because of alphabetical order; their distance from
                                                                                            // each other has no other meaning.
                                                                                            EditText chatRichTitleEt = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                            if (chatRichTitleEt != null) {
                                                                                                i = R.id.chatTopContainer;
                                                                                                LinearLayout chatTopContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                if (chatTopContainer != null) {
                                                                                                    i = R.id.checkMsg;
                                                                                                    LinearLayout checkMsg = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (checkMsg != null) {
                                                                                                        i = R.id.checkNotice;
                                                                                                        // The pairing between name and type holds one id at
                                                                                                        // a time. A LinearLayout under checkNotice is found
                                                                                                        // but fails this RelativeLayout cast. A LinearLayout
                                                                                                        // under checkMsg, declared as LinearLayout just
                                                                                                        // above, passes.
                                                                                                        RelativeLayout checkNotice = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (checkNotice != null) {
                                                                                                            i = R.id.clNotice;
                                                                                                            // ConstraintLayout is not a subclass of
                                                                                                            // RelativeLayout or FrameLayout, so it cannot take
                                                                                                            // the place of either. The layout must use
                                                                                                            // ConstraintLayout itself, or a subclass of it,
                                                                                                            // under clNotice.
                                                                                                            ConstraintLayout clNotice = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                            if (clNotice != null) {
                                                                                                                i = R.id.goodsBgImage;
                                                                                                                ImageView goodsBgImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (goodsBgImage != null) {
                                                                                                                    i = R.id.goodsConstraint;
                                                                                                                    ConstraintLayout goodsConstraint = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (goodsConstraint != null) {
                                                                                                                        i = R.id.goodsDeliveryType;
                                                                                                                        TextView goodsDeliveryType = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (goodsDeliveryType != null) {
                                                                                                                            i = R.id.goodsImage;
                                                                                                                            ImageView goodsImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (goodsImage != null) {
                                                                                                                                i = R.id.goodsMark;
                                                                                                                                TextView goodsMark = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (goodsMark != null) {
                                                                                                                                    i = R.id.goodsName;
                                                                                                                                    TextView goodsName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (goodsName != null) {
                                                                                                                                        i = R.id.goodsPercent;
                                                                                                                                        TextView goodsPercent = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (goodsPercent != null) {
                                                                                                                                            i = R.id.goodsPrice;
                                                                                                                                            // Any TextView subclass passes this cast, including
                                                                                                                                            // Button and EditText, since both extend TextView.
                                                                                                                                            // The check therefore accepts more widget classes
                                                                                                                                            // for TextView fields than for the Button or
                                                                                                                                            // EditText fields.
                                                                                                                                            TextView goodsPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (goodsPrice != null) {
                                                                                                                                                i = R.id.inputTip;
                                                                                                                                                TextView inputTip = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (inputTip != null) {
                                                                                                                                                    i = R.id.ivBack;
                                                                                                                                                    // ImageButton extends ImageView, so either one
                                                                                                                                                    // declared under ivBack passes this cast. The same
                                                                                                                                                    // holds for every other ImageView-typed field in
                                                                                                                                                    // this chain.
                                                                                                                                                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (ivBack != null) {
                                                                                                                                                        i = R.id.ivBlacklist;
                                                                                                                                                        ImageView ivBlacklist = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (ivBlacklist != null) {
                                                                                                                                                            i = R.id.ivCloseNoti;
                                                                                                                                                            ImageView ivCloseNoti = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (ivCloseNoti != null) {
                                                                                                                                                                i = R.id.ivEditNotice;
                                                                                                                                                                ImageView ivEditNotice = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (ivEditNotice != null) {
                                                                                                                                                                    i = R.id.ivMoreAct;
                                                                                                                                                                    ImageView ivMoreAct = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (ivMoreAct != null) {
                                                                                                                                                                        i = R.id.ivNotice;
                                                                                                                                                                        ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (ivNotice != null) {
                                                                                                                                                                            i = R.id.ivOwner;
                                                                                                                                                                            ImageView ivOwner = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (ivOwner != null) {
                                                                                                                                                                                i = R.id.llBlackList;
                                                                                                                                                                                LinearLayout llBlackList = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (llBlackList != null) {
                                                                                                                                                                                    i = R.id.llQuotationPrice;
                                                                                                                                                                                    LinearLayout llQuotationPrice = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (llQuotationPrice != null) {
                                                                                                                                                                                        i = R.id.llShell;
                                                                                                                                                                                        LinearLayout llShell = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (llShell != null) {
                                                                                                                                                                                            i = R.id.llSpecialPriceDeadline;
                                                                                                                                                                                            LinearLayout llSpecialPriceDeadline = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (llSpecialPriceDeadline != null) {
                                                                                                                                                                                                i = R.id.messageView;
                                                                                                                                                                                                // The message list is resolved deep in the chain. If
                                                                                                                                                                                                // it is missing, every id before it in alphabetical
                                                                                                                                                                                                // order was found, and the message names
                                                                                                                                                                                                // messageView.
                                                                                                                                                                                                ChatMessageListView messageView = (ChatMessageListView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (messageView != null) {
                                                                                                                                                                                                    i = R.id.notificationTextView;
                                                                                                                                                                                                    TextView notificationTextView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (notificationTextView != null) {
                                                                                                                                                                                                        i = R.id.priceLine;
                                                                                                                                                                                                        // No cast is applied here because the target is a
                                                                                                                                                                                                        // plain View. This step, like those for unreadMuteV
                                                                                                                                                                                                        // and vNoNotice, only checks that the id is present.
                                                                                                                                                                                                        View priceLine = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (priceLine != null) {
                                                                                                                                                                                                            i = R.id.rlAlpha;
                                                                                                                                                                                                            RelativeLayout rlAlpha = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                            if (rlAlpha != null) {
                                                                                                                                                                                                                i = R.id.rlAlphaBig;
                                                                                                                                                                                                                RelativeLayout rlAlphaBig = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                if (rlAlphaBig != null) {
                                                                                                                                                                                                                    i = R.id.rlGoodsCancel;
                                                                                                                                                                                                                    RelativeLayout rlGoodsCancel = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                    if (rlGoodsCancel != null) {
                                                                                                                                                                                                                        i = R.id.rlGoodsCbc;
                                                                                                                                                                                                                        RelativeLayout rlGoodsCbc = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                        if (rlGoodsCbc != null) {
                                                                                                                                                                                                                            i = R.id.rlGoodsCommend;
                                                                                                                                                                                                                            RelativeLayout rlGoodsCommend = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                            if (rlGoodsCommend != null) {
                                                                                                                                                                                                                                i = R.id.rlGoodsPerson;
                                                                                                                                                                                                                                RelativeLayout rlGoodsPerson = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                if (rlGoodsPerson != null) {
                                                                                                                                                                                                                                    i = R.id.rlMorefuntion;
                                                                                                                                                                                                                                    RelativeLayout rlMorefuntion = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                    if (rlMorefuntion != null) {
                                                                                                                                                                                                                                        i = R.id.rlName;
                                                                                                                                                                                                                                        RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                        if (rlName != null) {
                                                                                                                                                                                                                                            i = R.id.rlNotice;
                                                                                                                                                                                                                                            RelativeLayout rlNotice = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                            if (rlNotice != null) {
                                                                                                                                                                                                                                                i = R.id.rlOwner;
                                                                                                                                                                                                                                                RelativeLayout rlOwner = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                if (rlOwner != null) {
                                                                                                                                                                                                                                                    i = R.id.rlPrice;
                                                                                                                                                                                                                                                    RelativeLayout rlPrice = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                    if (rlPrice != null) {
                                                                                                                                                                                                                                                        i = R.id.rlTitleTeam;
                                                                                                                                                                                                                                                        RelativeLayout rlTitleTeam = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                        if (rlTitleTeam != null) {
                                                                                                                                                                                                                                                            i = R.id.teamCheckLayout;
                                                                                                                                                                                                                                                            // Subclasses of FrameLayout, such as ScrollView,
                                                                                                                                                                                                                                                            // also pass this cast. The FrameLayout fields accept
                                                                                                                                                                                                                                                            // those classes, while a LinearLayout under one of
                                                                                                                                                                                                                                                            // these ids does not.
                                                                                                                                                                                                                                                            FrameLayout teamCheckLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                            if (teamCheckLayout != null) {
                                                                                                                                                                                                                                                                i = R.id.titleBar;
                                                                                                                                                                                                                                                                // BackTitleBar is a class from the imported UI kit.
                                                                                                                                                                                                                                                                // A mismatch between the layout and this type shows
                                                                                                                                                                                                                                                                // up here as ClassCastException, not as the
                                                                                                                                                                                                                                                                // missing-view message.
                                                                                                                                                                                                                                                                BackTitleBar titleBar = (BackTitleBar) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                if (titleBar != null) {
                                                                                                                                                                                                                                                                    i = R.id.titleLayout;
                                                                                                                                                                                                                                                                    FrameLayout titleLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                    if (titleLayout != null) {
                                                                                                                                                                                                                                                                        i = R.id.tvBlacklist;
                                                                                                                                                                                                                                                                        TextView tvBlacklist = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                        if (tvBlacklist != null) {
                                                                                                                                                                                                                                                                            i = R.id.tvContent;
                                                                                                                                                                                                                                                                            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                            if (tvContent != null) {
                                                                                                                                                                                                                                                                                i = R.id.tvOwnerName;
                                                                                                                                                                                                                                                                                TextView tvOwnerName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                if (tvOwnerName != null) {
                                                                                                                                                                                                                                                                                    i = R.id.tvQuotationPrice;
                                                                                                                                                                                                                                                                                    TextView tvQuotationPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                    if (tvQuotationPrice != null) {
                                                                                                                                                                                                                                                                                        i = R.id.tvSpecialPriceDeadline;
                                                                                                                                                                                                                                                                                        TextView tvSpecialPriceDeadline = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                        if (tvSpecialPriceDeadline != null) {
                                                                                                                                                                                                                                                                                            i = R.id.tvSpecialQuantity;
                                                                                                                                                                                                                                                                                            TextView tvSpecialQuantity = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                            if (tvSpecialQuantity != null) {
                                                                                                                                                                                                                                                                                                i = R.id.tvTitle;
                                                                                                                                                                                                                                                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                                                                                                                                    i = R.id.tvTitleTeam;
                                                                                                                                                                                                                                                                                                    // tvTitle and tvTitleTeam are separate ids, each
                                                                                                                                                                                                                                                                                                    // looked up on its own. Sharing a prefix does not
                                                                                                                                                                                                                                                                                                    // let one view satisfy both, and each must exist
                                                                                                                                                                                                                                                                                                    // independently for bind to succeed.
                                                                                                                                                                                                                                                                                                    TextView tvTitleTeam = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                                    if (tvTitleTeam != null) {
                                                                                                                                                                                                                                                                                                        i = R.id.unreadMuteV;
                                                                                                                                                                                                                                                                                                        // Uncast lookup again: any widget class under
                                                                                                                                                                                                                                                                                                        // unreadMuteV is accepted, and only a missing id
                                                                                                                                                                                                                                                                                                        // stops the chain here.
                                                                                                                                                                                                                                                                                                        View unreadMuteV = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                                        if (unreadMuteV != null) {
                                                                                                                                                                                                                                                                                                            i = R.id.vNoNotice;
                                                                                                                                                                                                                                                                                                            // The last of the three uncast lookups. Like
                                                                                                                                                                                                                                                                                                            // priceLine and unreadMuteV, vNoNotice cannot fail
                                                                                                                                                                                                                                                                                                            // on its type.
                                                                                                                                                                                                                                                                                                            View vNoNotice = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                                            if (vNoNotice != null) {
                                                                                                                                                                                                                                                                                                                i = R.id.xinyuanImage;
                                                                                                                                                                                                                                                                                                                // This is the final child lookup. Once it returns
                                                                                                                                                                                                                                                                                                                // non-null, all 75 children have been found with
                                                                                                                                                                                                                                                                                                                // matching types, and only the root cast is left.
                                                                                                                                                                                                                                                                                                                ImageView xinyuanImage = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                                                                                                                                if (xinyuanImage != null) {
                                                                                                                                                                                                                                                                                                                    // Reached only when all 75 lookups returned
                                                                                                                                                                                                                                                                                                                    // non-null. The root is cast to RelativeLayout here,
                                                                                                                                                                                                                                                                                                                    // after all the children, so a root of another type
                                                                                                                                                                                                                                                                                                                    // surfaces as ClassCastException rather than through
                                                                                                                                                                                                                                                                                                                    // the missing-view message. The arguments are passed
                                                                                                                                                                                                                                                                                                                    // by position in the constructor's order. Adding a
                                                                                                                                                                                                                                                                                                                    // view therefore means adding a field, a constructor
                                                                                                                                                                                                                                                                                                                    // parameter and assignment, a lookup, and an
                                                                                                                                                                                                                                                                                                                    // argument here, all in the same relative position.
                                                                                                                                                                                                                                                                                                                    return new FunChatViewBinding((RelativeLayout) view, bodyBottomLayout, bodyLayout, bodyTopLayout, bottomLayout, btnControl, btnMorefunctionCancel, chatAITranslateView, chatBottomInputLayout, chatMsgMultiDeleteIv, chatMsgMultiDeleteLayout, chatMsgMultiForwardIv, chatMsgMultiForwardLayout, chatMsgMultiSelectLayout, chatMsgSingleForwardIv, chatMsgSingleForwardLayout, chatRichContentEt, chatRichLayout, chatRichSend, chatRichSendLayout, chatRichSwitch, chatRichSwitchLayout, chatRichTitleEt, chatTopContainer, checkMsg, checkNotice, clNotice, goodsBgImage, goodsConstraint, goodsDeliveryType, goodsImage, goodsMark, goodsName, goodsPercent, goodsPrice, inputTip, ivBack, ivBlacklist, ivCloseNoti, ivEditNotice, ivMoreAct, ivNotice, ivOwner, llBlackList, llQuotationPrice, llShell, llSpecialPriceDeadline, messageView, notificationTextView, priceLine, rlAlpha, rlAlphaBig, rlGoodsCancel, rlGoodsCbc, rlGoodsCommend, rlGoodsPerson, rlMorefuntion, rlName, rlNotice, rlOwner, rlPrice, rlTitleTeam, teamCheckLayout, titleBar, titleLayout, tvBlacklist, tvContent, tvOwnerName, tvQuotationPrice, tvSpecialPriceDeadline, tvSpecialQuantity, tvTitle, tvTitleTeam, unreadMuteV, vNoNotice, xinyuanImage);
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested blocks, which happens exactly when a lookup
        // returned null. The id variable then holds that lookup's id, and getResourceName turns it
        // into the full resource name for the message. The NullPointerException is thrown on
        // purpose rather than coming from a null dereference, so the message identifies the
        // missing view. Nothing is partly built on this path, because the constructor has not run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Shortcut for a tree with no parent and no attachment. Without a parent, the inflater cannot
     * turn the root's layout attributes into LayoutParams. Whatever container the caller later
     * adds the root to therefore decides its LayoutParams.
     */
    @NonNull
    public static FunChatViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing null with false satisfies the rule of the three-argument overload, since addView
        // is never reached when attachToParent is false.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false. With true, addView is called on it
     * directly. When viewGroup is given, it shapes the root's LayoutParams whether or not the root
     * is attached.
     */
    @NonNull
    public static FunChatViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With false the inflater
        // returns the layout's own top view rather than the parent, which is the view bind must
        // search and the one stored as the root. The parent is still passed so that the root gets
        // LayoutParams suited to that parent.
        View view = layoutInflater.inflate(R.layout.fun_chat_view, viewGroup, false);
        // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
        // tree has already been added to the parent and stays there; a caller that catches the
        // exception can remove it itself.
        if (attachToParent) {
            // addView without an index or params appends the root as the parent's last child. It
            // keeps the LayoutParams the inflater already built from viewGroup.
            viewGroup.addView(view);
        }
        // Uses the same bind as for trees created elsewhere. inflate only adds creating the tree
        // and the optional attach, so both paths produce the same kind of binding for equal trees.
        return bind(view);
    }
}
