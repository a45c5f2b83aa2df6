/*
 * Binds activity_vip_rights: the back arrow, the rights list and the button that opens the
 * meal purchase.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityVipRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVipRights;

  @NonNull
  public final ImageView ivVipRightsBack;

  @NonNull
  public final RecyclerView rl;

  private ActivityVipRightsBinding(@NonNull LinearLayout rootView, @NonNull Button btVipRights,
      @NonNull ImageView ivVipRightsBack, @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.btVipRights = btVipRights;
    this.ivVipRightsBack = ivVipRightsBack;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_vip_rights;
      Button btVipRights = ViewBindings.findChildViewById(rootView, id);
      if (btVipRights == null) {
        break missingId;
      }

      id = R.id.iv_vip_rights_back;
      ImageView ivVipRightsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVipRightsBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new ActivityVipRightsBinding((LinearLayout) rootView, btVipRights, ivVipRightsBack, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
