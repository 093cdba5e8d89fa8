/*
 * Gives typed, non-null access to the views of one inflated layout whose root is a LinearLayout.
 * Callers either call inflate, which builds the tree from the layout resource and may add it to a
 * parent, or call bind on a tree that already exists; both paths end in bind. bind looks up
 * twenty-one descendants by id in a fixed order and stops at the first absent one, throwing
 * NullPointerException with its resource name. If all are present, it hands them and the root
 * itself to the private constructor, and the fields never change afterwards.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.xf.mall.module.im.chat.ui.view.emoji.EmojiPickerView;

import resources.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final and was
 * null-checked there, so callers can use any field without checks.
 */
public final class FunChatMessageBottomViewBinding implements ViewBinding {
  /**
   * This is the same object as chatMessageInputRoot, because bind passes the root view into both
   * slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 actionsPanelVp;

  @NonNull
  public final Group chatMessageEditInput;

  @NonNull
  public final LinearLayout chatMessageInputRoot;

  @NonNull
  public final ImageView chatMsgInputSwitch;

  @NonNull
  public final FrameLayout chatMsgInputSwitchLayout;

  @NonNull
  public final EditText chatRichEt;

  @NonNull
  public final FrameLayout chatinputMuteLayout;

  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final RadioButton inputAudioRb;

  @NonNull
  public final TextView inputAudioTv;

  @NonNull
  public final LinearLayout inputBarLayout;

  @NonNull
  public final RadioButton inputEmojiRb;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RoundFrameLayout inputLayout;

  @NonNull
  public final FrameLayout inputLeftLayout;

  @NonNull
  public final FrameLayout inputMoreLayout;

  @NonNull
  public final RadioButton inputMoreRb;

  @NonNull
  public final TextView inputMuteTv;

  @NonNull
  public final FrameLayout inputRightLayout;

  @NonNull
  public final ImageView replyCloseIv;

  @NonNull
  public final TextView replyContentTv;

  @NonNull
  public final RoundFrameLayout replyLayout;

  /**
   * This only stores references. All lookups, casts and null checks have already happened in bind,
   * so no argument here is null.
   */
  private FunChatMessageBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 actionsPanelVp, @NonNull Group chatMessageEditInput,
      @NonNull LinearLayout chatMessageInputRoot, @NonNull ImageView chatMsgInputSwitch,
      @NonNull FrameLayout chatMsgInputSwitchLayout, @NonNull EditText chatRichEt,
      @NonNull FrameLayout chatinputMuteLayout, @NonNull EmojiPickerView emojiPickerView,
      @NonNull RadioButton inputAudioRb, @NonNull TextView inputAudioTv,
      @NonNull LinearLayout inputBarLayout, @NonNull RadioButton inputEmojiRb,
      @NonNull EditText inputEt, @NonNull RoundFrameLayout inputLayout,
      @NonNull FrameLayout inputLeftLayout, @NonNull FrameLayout inputMoreLayout,
      @NonNull RadioButton inputMoreRb, @NonNull TextView inputMuteTv,
      @NonNull FrameLayout inputRightLayout, @NonNull ImageView replyCloseIv,
      @NonNull TextView replyContentTv, @NonNull RoundFrameLayout replyLayout) {
    this.rootView = rootView;
    this.actionsPanelVp = actionsPanelVp;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMsgInputSwitch = chatMsgInputSwitch;
    this.chatMsgInputSwitchLayout = chatMsgInputSwitchLayout;
    this.chatRichEt = chatRichEt;
    this.chatinputMuteLayout = chatinputMuteLayout;
    this.emojiPickerView = emojiPickerView;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputEmojiRb = inputEmojiRb;
    this.inputEt = inputEt;
    this.inputLayout = inputLayout;
    this.inputLeftLayout = inputLeftLayout;
    this.inputMoreLayout = inputMoreLayout;
    this.inputMoreRb = inputMoreRb;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.replyCloseIv = replyCloseIv;
    this.replyContentTv = replyContentTv;
    this.replyLayout = replyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is declared as LinearLayout rather than View, so callers get the root's
    // concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout_ attributes produce no layout params and
    // nothing is attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below. Inflating against
    // parent still lets it build layout params from the root's attributes. With false, the
    // inflater returns the new root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fun_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunChatMessageBottomViewBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up before the lookup. When a break leaves the
    // block, id still holds the id of the view that was missing.
    int id;
    // This labelled block is a jump target. The first null lookup breaks out to the error path
    // after the block, and only when every lookup succeeds does the return inside it run.
    missingId: {
      id = R.id.actions_panel_vp;
      // findChildViewById searches rootView's descendants by id and returns null when none
      // matches. The result is cast to the declared type, so a view of another class under that id
      // throws ClassCastException instead of breaking out.
      ViewPager2 actionsPanelVp = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanelVp == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      // There is no lookup for this view, because it is the root itself. If the layout's root is
      // not a LinearLayout, this cast throws ClassCastException before any later lookup runs.
      LinearLayout chatMessageInputRoot = (LinearLayout) rootView;

      id = R.id.chat_msg_input_switch;
      ImageView chatMsgInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chat_msg_input_switch_layout;
      FrameLayout chatMsgInputSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chat_rich_et;
      EditText chatRichEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.chatinput_mute_layout;
      FrameLayout chatinputMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatinputMuteLayout == null) {
        break missingId;
      }

      id = R.id.emoji_picker_view;
      EmojiPickerView emojiPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.input_audio_rb;
      RadioButton inputAudioRb = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.input_audio_tv;
      TextView inputAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.input_bar_layout;
      LinearLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.input_emoji_rb;
      RadioButton inputEmojiRb = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiRb == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.input_layout;
      RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_left_layout;
      FrameLayout inputLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLeftLayout == null) {
        break missingId;
      }

      id = R.id.input_more_layout;
      FrameLayout inputMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreLayout == null) {
        break missingId;
      }

      id = R.id.input_more_rb;
      RadioButton inputMoreRb = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreRb == null) {
        break missingId;
      }

      id = R.id.input_mute_tv;
      TextView inputMuteTv = ViewBindings.findChildViewById(rootView, id);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.input_right_layout;
      FrameLayout inputRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.reply_close_iv;
      ImageView replyCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (replyCloseIv == null) {
        break missingId;
      }

      id = R.id.reply_content_tv;
      TextView replyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (replyContentTv == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RoundFrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // This is reached only when all twenty-one lookups returned views. The root is passed twice:
      // once as rootView and once as chatMessageInputRoot.
      return new FunChatMessageBottomViewBinding((LinearLayout) rootView, actionsPanelVp,
          chatMessageEditInput, chatMessageInputRoot, chatMsgInputSwitch,
          chatMsgInputSwitchLayout, chatRichEt, chatinputMuteLayout, emojiPickerView, inputAudioRb,
          inputAudioTv, inputBarLayout, inputEmojiRb, inputEt, inputLayout, inputLeftLayout,
          inputMoreLayout, inputMoreRb, inputMuteTv, inputRightLayout, replyCloseIv, replyContentTv,
          replyLayout);
    }
    // This converts the numeric id left by the break into its full resource name, in the form
    // package:id/entry_name. The message then points at the layout entry rather than at a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, in lookup order. For example, if both input_et and
    // reply_layout were absent, the message names input_et, because its check runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
