/*
 * Binds activity_real_name_auth: its title, the chosen way and the button that starts face
 * authentication.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRealNameTitleBinding titleRealNameAuth;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final Button btStartFaceAuth;

  private ActivityRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRealNameTitleBinding titleRealNameAuth,
      @NonNull TextView tvAuthType,
      @NonNull Button btStartFaceAuth) {
    this.rootView = rootView;
    this.titleRealNameAuth = titleRealNameAuth;
    this.tvAuthType = tvAuthType;
    this.btStartFaceAuth = btStartFaceAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_real_name_auth;
      View titleRealNameAuthView = ViewBindings.findChildViewById(rootView, id);
      if (titleRealNameAuthView == null) {
        break missingId;
      }
      LayoutRealNameTitleBinding titleRealNameAuth = LayoutRealNameTitleBinding.bind(titleRealNameAuthView);

      id = R.id.tv_auth_type;
      TextView tvAuthType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthType == null) {
        break missingId;
      }

      id = R.id.bt_start_face_auth;
      Button btStartFaceAuth = ViewBindings.findChildViewById(rootView, id);
      if (btStartFaceAuth == null) {
        break missingId;
      }

      return new ActivityRealNameAuthBinding((LinearLayout) rootView, titleRealNameAuth, tvAuthType, btStartFaceAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
