/*
 * Binds item_chat_msg_cv: the resume card of a chat, whose LinearLayout root is also clCv, the
 * card's tap target.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgCvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCv;

  @NonNull
  public final TextView tvCvJobIntroduction;

  @NonNull
  public final TextView tvCvJobName;

  @NonNull
  public final TextView tvCvName;

  private ItemChatMsgCvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCv, @NonNull TextView tvCvJobIntroduction, @NonNull TextView tvCvJobName, @NonNull TextView tvCvName) {
    this.rootView = rootView;
    this.clCv = clCv;
    this.tvCvJobIntroduction = tvCvJobIntroduction;
    this.tvCvJobName = tvCvJobName;
    this.tvCvName = tvCvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgCvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cv_job_introduction;
      TextView tvCvJobIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCvJobIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_cv_job_name;
      TextView tvCvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvCvJobName == null) {
        break missingId;
      }

      id = R.id.tv_cv_name;
      TextView tvCvName = ViewBindings.findChildViewById(rootView, id);
      if (tvCvName == null) {
        break missingId;
      }

      LinearLayout clCv = (LinearLayout) rootView;

      return new ItemChatMsgCvBinding((LinearLayout) rootView, clCv, tvCvJobIntroduction, tvCvJobName, tvCvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
