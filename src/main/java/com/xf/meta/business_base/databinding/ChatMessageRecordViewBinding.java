package com.xf.meta.business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h.o0_2;
import h.q0_2;

import o4.c_2;
import o4.d_2;

import app.buildinfo.ResourceIds;

/**
 * Holds the record-button views of the chat record layout, whose root is a ConstraintLayout.
 */
public final class ChatMessageRecordViewBinding implements c_2 {
  @o0_2
  private final ConstraintLayout rootView;

  @o0_2
  public final FrameLayout recordButton;

  @o0_2
  public final View recordButtonIcon;

  @o0_2
  public final View recordButtonWave;

  @o0_2
  public final TextView recordPressedToSpeak;

  private ChatMessageRecordViewBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 FrameLayout recordButton, @o0_2 View recordButtonIcon,
      @o0_2 View recordButtonWave, @o0_2 TextView recordPressedToSpeak) {
    this.rootView = rootView;
    this.recordButton = recordButton;
    this.recordButtonIcon = recordButtonIcon;
    this.recordButtonWave = recordButtonWave;
    this.recordPressedToSpeak = recordPressedToSpeak;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ChatMessageRecordViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ChatMessageRecordViewBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only supplies layout params. If
    // attachToParent is true, the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.Layout.chat_message_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ChatMessageRecordViewBinding bind(@o0_2 View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.record_button;
      FrameLayout recordButton = (FrameLayout) d_2.a(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.record_button_icon;
      // This view is kept as a plain View with no cast, so the layout may use any view class for
      // the icon and the wave.
      View recordButtonIcon = d_2.a(rootView, id);
      if (recordButtonIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.record_button_wave;
      View recordButtonWave = d_2.a(rootView, id);
      if (recordButtonWave == null) {
        break missingId;
      }

      id = ResourceIds.Id.record_pressed_to_speak;
      TextView recordPressedToSpeak = (TextView) d_2.a(rootView, id);
      if (recordPressedToSpeak == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ChatMessageRecordViewBinding((ConstraintLayout) rootView, recordButton,
          recordButtonIcon, recordButtonWave, recordPressedToSpeak);
    }
    // This is the name of the first id, in lookup order, whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
