/*
 * Binds layout_real_name_auth_face, the face step of real-name authentication: its title, the front
 * camera preview, the hint shown while the camera is off and the confirm button.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRealNameAuthFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRealNameTitleBinding titleFaceAuth;

  @NonNull
  public final TextureView tvCameraPreview;

  @NonNull
  public final TextView tvCameraHint;

  @NonNull
  public final Button btnAuthConfirm;

  private LayoutRealNameAuthFaceBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRealNameTitleBinding titleFaceAuth,
      @NonNull TextureView tvCameraPreview,
      @NonNull TextView tvCameraHint,
      @NonNull Button btnAuthConfirm) {
    this.rootView = rootView;
    this.titleFaceAuth = titleFaceAuth;
    this.tvCameraPreview = tvCameraPreview;
    this.tvCameraHint = tvCameraHint;
    this.btnAuthConfirm = btnAuthConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRealNameAuthFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRealNameAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_real_name_auth_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRealNameAuthFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_face_auth;
      View titleFaceAuthView = ViewBindings.findChildViewById(rootView, id);
      if (titleFaceAuthView == null) {
        break missingId;
      }
      LayoutRealNameTitleBinding titleFaceAuth = LayoutRealNameTitleBinding.bind(titleFaceAuthView);

      id = R.id.tv_camera_preview;
      TextureView tvCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPreview == null) {
        break missingId;
      }

      id = R.id.tv_camera_hint;
      TextView tvCameraHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraHint == null) {
        break missingId;
      }

      id = R.id.btn_auth_confirm;
      Button btnAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthConfirm == null) {
        break missingId;
      }

      return new LayoutRealNameAuthFaceBinding((LinearLayout) rootView, titleFaceAuth, tvCameraPreview, tvCameraHint, btnAuthConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
