/*
 * Binds activity_resume_details: the candidate's name (tvName), the certificate photos
 * (rlCertificate) and the invite-to-complete button (btInviteComplete).
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendetor.job.R;

public final class ActivityResumeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView rlCertificate;

  @NonNull
  public final Button btInviteComplete;

  private ActivityResumeDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull RecyclerView rlCertificate, @NonNull Button btInviteComplete) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.rlCertificate = rlCertificate;
    this.btInviteComplete = btInviteComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_resume_details, null, false));
  }

  @NonNull
  public static ActivityResumeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.rl_certificate;
      RecyclerView rlCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificate == null) {
        break missingId;
      }
      id = R.id.bt_invite_complete;
      Button btInviteComplete = ViewBindings.findChildViewById(rootView, id);
      if (btInviteComplete == null) {
        break missingId;
      }
      return new ActivityResumeDetailsBinding((LinearLayout) rootView, tvName, rlCertificate,
          btInviteComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
