/*
 * Binds header_resume, the resume list's header: basic info, custom fields and job intention.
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

public final class HeaderResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslBasic;

  @NonNull
  public final LinearLayout cslPosition;

  @NonNull
  public final LayoutCustomFieldBinding customField;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivResumeAvatar;

  @NonNull
  public final ImageView ivResumeGender;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LayoutRealNameAuthTagBinding realNameAuth;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvEditBaseInfo;

  @NonNull
  public final TextView tvPositionContent;

  @NonNull
  public final TextView tvPositionEmpty;

  @NonNull
  public final TextView tvPositionOther;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvState;

  private HeaderResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cslBasic,
      @NonNull LinearLayout cslPosition,
      @NonNull LayoutCustomFieldBinding customField,
      @NonNull ImageView ivMore,
      @NonNull ImageView ivResumeAvatar,
      @NonNull ImageView ivResumeGender,
      @NonNull ImageView ivState,
      @NonNull LayoutRealNameAuthTagBinding realNameAuth,
      @NonNull TextView tvBasic,
      @NonNull TextView tvEditBaseInfo,
      @NonNull TextView tvPositionContent,
      @NonNull TextView tvPositionEmpty,
      @NonNull TextView tvPositionOther,
      @NonNull TextView tvResumeName,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cslBasic = cslBasic;
    this.cslPosition = cslPosition;
    this.customField = customField;
    this.ivMore = ivMore;
    this.ivResumeAvatar = ivResumeAvatar;
    this.ivResumeGender = ivResumeGender;
    this.ivState = ivState;
    this.realNameAuth = realNameAuth;
    this.tvBasic = tvBasic;
    this.tvEditBaseInfo = tvEditBaseInfo;
    this.tvPositionContent = tvPositionContent;
    this.tvPositionEmpty = tvPositionEmpty;
    this.tvPositionOther = tvPositionOther;
    this.tvResumeName = tvResumeName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_basic;
      LinearLayout cslBasic = ViewBindings.findChildViewById(rootView, id);
      if (cslBasic == null) {
        break missingId;
      }

      id = R.id.csl_position;
      LinearLayout cslPosition = ViewBindings.findChildViewById(rootView, id);
      if (cslPosition == null) {
        break missingId;
      }

      id = R.id.custom_field;
      View customFieldView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldView == null) {
        break missingId;
      }
      LayoutCustomFieldBinding customField = LayoutCustomFieldBinding.bind(customFieldView);

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_resume_avatar;
      ImageView ivResumeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_resume_gender;
      ImageView ivResumeGender = ViewBindings.findChildViewById(rootView, id);
      if (ivResumeGender == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.real_name_auth;
      View realNameAuthView = ViewBindings.findChildViewById(rootView, id);
      if (realNameAuthView == null) {
        break missingId;
      }
      LayoutRealNameAuthTagBinding realNameAuth = LayoutRealNameAuthTagBinding.bind(realNameAuthView);

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_edit_base_info;
      TextView tvEditBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_position_content;
      TextView tvPositionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionContent == null) {
        break missingId;
      }

      id = R.id.tv_position_empty;
      TextView tvPositionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_position_other;
      TextView tvPositionOther = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionOther == null) {
        break missingId;
      }

      id = R.id.tv_resume_name;
      TextView tvResumeName = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new HeaderResumeBinding((LinearLayout) rootView, cslBasic, cslPosition, customField, ivMore, ivResumeAvatar, ivResumeGender, ivState, realNameAuth, tvBasic, tvEditBaseInfo, tvPositionContent, tvPositionEmpty, tvPositionOther, tvResumeName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
