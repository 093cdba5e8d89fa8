/*
 * Holds typed references to the parts of a press-to-record control whose root is a
 * ConstraintLayout: a button frame, an icon, a wave view and a prompt text. inflate creates the
 * tree and calls bind, and bind resolves the four children in a fixed order. Any missing child
 * makes bind throw, so a returned binding always has all four references.
 */
package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.buildinfo.ResourceIds;

public final class ChatMessageRecordViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout recordButton;

  /**
   * Typed as plain View and fetched without a cast, so any view class under this id is accepted.
   */
  @NonNull
  public final View recordButtonIcon;

  @NonNull
  public final View recordButtonWave;

  @NonNull
  public final TextView recordPressedToSpeak;

  /**
   * Private; bind is the only caller, and it calls this only once all four lookups have succeeded.
   */
  private ChatMessageRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout recordButton, @NonNull View recordButtonIcon,
      @NonNull View recordButtonWave, @NonNull TextView recordPressedToSpeak) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordButtonWave = recordButtonWave;
    this.recordPressedToSpeak = recordPressedToSpeak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params that suit parent, but it is not attached at this point.
    View root = inflater.inflate(ResourceIds.Layout.chat_message_record_view, parent, false);
    // parent must be non-null when attachToParent is true; it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRecordViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.record_button;
      // A view with this id that is not a FrameLayout throws ClassCastException rather than being
      // reported as missing.
      FrameLayout recordButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.record_button_icon;
      View recordButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.record_button_wave;
      View recordButtonWave = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonWave == null) {
        break missingId;
      }

      id = ResourceIds.Id.record_pressed_to_speak;
      TextView recordPressedToSpeak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; other root classes throw ClassCastException
      // here.
      return new ChatMessageRecordViewBinding((ConstraintLayout) rootView, recordButton,
          recordButtonIcon, recordButtonWave, recordPressedToSpeak);
    }
    // The exception names the resource of the first id, in lookup order, that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
