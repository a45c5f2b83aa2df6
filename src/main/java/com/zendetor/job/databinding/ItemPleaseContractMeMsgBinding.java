/*
 * Binds the views of the item_please_contract_me_msg layout to typed fields: one LinearLayout,
 * five text views and the ConstraintLayout root. Both inflate overloads funnel into bind, which
 * looks up each view by id and fails fast if any is absent, so a created binding has every field
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPleaseContractMeMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractPhone;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTopTitle;

  private ItemPleaseContractMeMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCallPhone,
      @NonNull TextView tvContractName, @NonNull TextView tvContractPhone,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCallPhone = tvCallPhone;
    this.tvContractName = tvContractName;
    this.tvContractPhone = tvContractPhone;
    this.tvTipsContent = tvTipsContent;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPleaseContractMeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPleaseContractMeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind receives the inflated item root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_please_contract_me_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPleaseContractMeMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // required view not found. Lookups run in the order ll_content, tv_call_phone,
    // tv_contract_name, tv_contract_phone, tv_tips_content, tv_top_title.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_phone;
      TextView tvContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPleaseContractMeMsgBinding((ConstraintLayout) rootView, llContent,
          tvCallPhone, tvContractName, tvContractPhone, tvTipsContent, tvTopTitle);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
