/*
 * Binds item_resume_certificate_add, whose ConstraintLayout root also serves as rlCertificateAdd,
 * with a single camera ImageView looked up inside it. Inflation always routes through bind, which
 * throws NullPointerException naming the id if that image view is absent.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ItemResumeCertificateAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCertificateCamera;

  @NonNull
  public final ConstraintLayout rlCertificateAdd;

  private ItemResumeCertificateAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCertificateCamera, @NonNull ConstraintLayout rlCertificateAdd) {
    this.rootView = rootView;
    this.ivCertificateCamera = ivCertificateCamera;
    this.rlCertificateAdd = rlCertificateAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeCertificateAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeCertificateAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself when attachToParent is true, which then
    // requires a non-null parent; bind thus receives the item root.
    View root = inflater.inflate(R.layout.item_resume_certificate_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeCertificateAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only this child is searched for, so it is the only id that can end up in the missing-view
      // message.
      id = R.id.iv_certificate_camera;
      ImageView ivCertificateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateCamera == null) {
        break missingId;
      }

      // No lookup for this field: it is the root itself, so rootView and rlCertificateAdd refer to
      // the same object and both casts need a ConstraintLayout root.
      ConstraintLayout rlCertificateAdd = (ConstraintLayout) rootView;

      return new ItemResumeCertificateAddBinding((ConstraintLayout) rootView,
          ivCertificateCamera, rlCertificateAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
