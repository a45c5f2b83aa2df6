/*
 * Binds item_chat_msg_invite_apply_job: the job a company invites a resume for, its state line and
 * the send-resume button.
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

public final class ItemChatMsgInviteApplyJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendCv;

  @NonNull
  public final LinearLayout clJobInfo;

  @NonNull
  public final LinearLayout clJobState;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobPrice;

  @NonNull
  public final TextView tvJobState;

  @NonNull
  public final TextView tvJobTags;

  private ItemChatMsgInviteApplyJobBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSendCv, @NonNull LinearLayout clJobInfo, @NonNull LinearLayout clJobState, @NonNull TextView tvJobName, @NonNull TextView tvJobPrice, @NonNull TextView tvJobState, @NonNull TextView tvJobTags) {
    this.rootView = rootView;
    this.btnSendCv = btnSendCv;
    this.clJobInfo = clJobInfo;
    this.clJobState = clJobState;
    this.tvJobName = tvJobName;
    this.tvJobPrice = tvJobPrice;
    this.tvJobState = tvJobState;
    this.tvJobTags = tvJobTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_invite_apply_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgInviteApplyJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send_cv;
      TextView btnSendCv = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCv == null) {
        break missingId;
      }

      id = R.id.cl_job_info;
      LinearLayout clJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (clJobInfo == null) {
        break missingId;
      }

      id = R.id.cl_job_state;
      LinearLayout clJobState = ViewBindings.findChildViewById(rootView, id);
      if (clJobState == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_price;
      TextView tvJobPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPrice == null) {
        break missingId;
      }

      id = R.id.tv_job_state;
      TextView tvJobState = ViewBindings.findChildViewById(rootView, id);
      if (tvJobState == null) {
        break missingId;
      }

      id = R.id.tv_job_tags;
      TextView tvJobTags = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTags == null) {
        break missingId;
      }

      return new ItemChatMsgInviteApplyJobBinding((LinearLayout) rootView, btnSendCv, clJobInfo, clJobState, tvJobName, tvJobPrice, tvJobState, tvJobTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
