/*
 * Binds item_chat_msg_invite_interview: the interview invitation card (title, time, address,
 * interviewer, remark), its state line and the accept button.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatMsgInviteInterviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReceiveInvitation;

  @NonNull
  public final LinearLayout clJobState;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final TextView tvInterviewAddress;

  @NonNull
  public final TextView tvInterviewTime;

  @NonNull
  public final TextView tvInterviewer;

  @NonNull
  public final TextView tvJobState;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitleText;

  private ItemChatMsgInviteInterviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReceiveInvitation, @NonNull LinearLayout clJobState, @NonNull ImageView ivRemark, @NonNull ImageView ivTitleIcon, @NonNull TextView tvInterviewAddress, @NonNull TextView tvInterviewTime, @NonNull TextView tvInterviewer, @NonNull TextView tvJobState, @NonNull TextView tvRemark, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.btnReceiveInvitation = btnReceiveInvitation;
    this.clJobState = clJobState;
    this.ivRemark = ivRemark;
    this.ivTitleIcon = ivTitleIcon;
    this.tvInterviewAddress = tvInterviewAddress;
    this.tvInterviewTime = tvInterviewTime;
    this.tvInterviewer = tvInterviewer;
    this.tvJobState = tvJobState;
    this.tvRemark = tvRemark;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_msg_invite_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgInviteInterviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_receive_invitation;
      TextView btnReceiveInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveInvitation == null) {
        break missingId;
      }

      id = R.id.cl_job_state;
      LinearLayout clJobState = ViewBindings.findChildViewById(rootView, id);
      if (clJobState == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_interview_address;
      TextView tvInterviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewAddress == null) {
        break missingId;
      }

      id = R.id.tv_interview_time;
      TextView tvInterviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewTime == null) {
        break missingId;
      }

      id = R.id.tv_interviewer;
      TextView tvInterviewer = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewer == null) {
        break missingId;
      }

      id = R.id.tv_job_state;
      TextView tvJobState = ViewBindings.findChildViewById(rootView, id);
      if (tvJobState == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new ItemChatMsgInviteInterviewBinding((LinearLayout) rootView, btnReceiveInvitation, clJobState, ivRemark, ivTitleIcon, tvInterviewAddress, tvInterviewTime, tvInterviewer, tvJobState, tvRemark, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
