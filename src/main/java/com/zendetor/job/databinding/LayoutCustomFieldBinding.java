/*
 * Binds layout_custom_field: the list of a resume's custom fields and the line under it.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCustomFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivLine2Rl;

  @NonNull
  public final RecyclerView rlCustom;

  private LayoutCustomFieldBinding(@NonNull LinearLayout rootView,
      @NonNull View ivLine2Rl,
      @NonNull RecyclerView rlCustom) {
    this.rootView = rootView;
    this.ivLine2Rl = ivLine2Rl;
    this.rlCustom = rlCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_line2_rl;
      View ivLine2Rl = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2Rl == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RecyclerView rlCustom = ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      return new LayoutCustomFieldBinding((LinearLayout) rootView, ivLine2Rl, rlCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
