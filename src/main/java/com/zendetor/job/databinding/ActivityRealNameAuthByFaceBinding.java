/*
 * Binds activity_real_name_auth_by_face: the name and ID number step (rlNameAndCard with its title)
 * and the included face step.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRealNameAuthByFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout rlNameAndCard;

  @NonNull
  public final LayoutRealNameTitleBinding titleRealNameAuthByName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final Button btVerify;

  @NonNull
  public final LayoutRealNameAuthFaceBinding activityRealNameAuthByFace;

  private ActivityRealNameAuthByFaceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rlNameAndCard,
      @NonNull LayoutRealNameTitleBinding titleRealNameAuthByName,
      @NonNull EditText etName,
      @NonNull EditText etCardNo,
      @NonNull Button btVerify,
      @NonNull LayoutRealNameAuthFaceBinding activityRealNameAuthByFace) {
    this.rootView = rootView;
    this.rlNameAndCard = rlNameAndCard;
    this.titleRealNameAuthByName = titleRealNameAuthByName;
    this.etName = etName;
    this.etCardNo = etCardNo;
    this.btVerify = btVerify;
    this.activityRealNameAuthByFace = activityRealNameAuthByFace;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthByFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthByFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_auth_by_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthByFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_name_and_card;
      LinearLayout rlNameAndCard = ViewBindings.findChildViewById(rootView, id);
      if (rlNameAndCard == null) {
        break missingId;
      }

      id = R.id.title_real_name_auth_by_name;
      View titleRealNameAuthByNameView = ViewBindings.findChildViewById(rootView, id);
      if (titleRealNameAuthByNameView == null) {
        break missingId;
      }
      LayoutRealNameTitleBinding titleRealNameAuthByName = LayoutRealNameTitleBinding.bind(titleRealNameAuthByNameView);

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_card_no;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.bt_verify;
      Button btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.activity_real_name_auth_by_face;
      View activityRealNameAuthByFaceView = ViewBindings.findChildViewById(rootView, id);
      if (activityRealNameAuthByFaceView == null) {
        break missingId;
      }
      LayoutRealNameAuthFaceBinding activityRealNameAuthByFace = LayoutRealNameAuthFaceBinding.bind(activityRealNameAuthByFaceView);

      return new ActivityRealNameAuthByFaceBinding((FrameLayout) rootView, rlNameAndCard, titleRealNameAuthByName, etName, etCardNo, btVerify, activityRealNameAuthByFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
