/*
 * Binds footer_resume, the resume list's footer: skills, certificate photos and self description.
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
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class FooterResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cslDesc;

  @NonNull
  public final LinearLayout cslSkill;

  @NonNull
  public final LabelsView lvSkill;

  @NonNull
  public final RecyclerView rlCertificate;

  @NonNull
  public final TextView tvDescContent;

  @NonNull
  public final TextView tvDescEmpty;

  @NonNull
  public final TextView tvSkillEmpty;

  private FooterResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cslDesc,
      @NonNull LinearLayout cslSkill,
      @NonNull LabelsView lvSkill,
      @NonNull RecyclerView rlCertificate,
      @NonNull TextView tvDescContent,
      @NonNull TextView tvDescEmpty,
      @NonNull TextView tvSkillEmpty) {
    this.rootView = rootView;
    this.cslDesc = cslDesc;
    this.cslSkill = cslSkill;
    this.lvSkill = lvSkill;
    this.rlCertificate = rlCertificate;
    this.tvDescContent = tvDescContent;
    this.tvDescEmpty = tvDescEmpty;
    this.tvSkillEmpty = tvSkillEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.csl_desc;
      LinearLayout cslDesc = ViewBindings.findChildViewById(rootView, id);
      if (cslDesc == null) {
        break missingId;
      }

      id = R.id.csl_skill;
      LinearLayout cslSkill = ViewBindings.findChildViewById(rootView, id);
      if (cslSkill == null) {
        break missingId;
      }

      id = R.id.lv_skill;
      LabelsView lvSkill = ViewBindings.findChildViewById(rootView, id);
      if (lvSkill == null) {
        break missingId;
      }

      id = R.id.rl_certificate;
      RecyclerView rlCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificate == null) {
        break missingId;
      }

      id = R.id.tv_desc_content;
      TextView tvDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescContent == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      TextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_skill_empty;
      TextView tvSkillEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillEmpty == null) {
        break missingId;
      }

      return new FooterResumeBinding((LinearLayout) rootView, cslDesc, cslSkill, lvSkill, rlCertificate, tvDescContent, tvDescEmpty, tvSkillEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
