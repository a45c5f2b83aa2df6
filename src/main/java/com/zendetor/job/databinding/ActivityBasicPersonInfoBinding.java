/*
 * Binds activity_basic_person_info: the title bar (back, title, save), the basic-info group with
 * its custom-field box, and the job-intention group.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBasicPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LinearLayout llBasic;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final Spinner spEdu;

  @NonNull
  public final Spinner spMarriage;

  @NonNull
  public final Spinner spWorkExp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Spinner spPrivacy;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etRegions;

  @NonNull
  public final EditText etSalaryFrom;

  @NonNull
  public final EditText etSalaryTo;

  @NonNull
  public final Spinner spWorkType;

  @NonNull
  public final Spinner spJobInstant;

  private ActivityBasicPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvTitle, @NonNull TextView tvSave, @NonNull LinearLayout llBasic,
      @NonNull EditText etName, @NonNull Spinner spGender, @NonNull TextView tvBirthday,
      @NonNull Spinner spEdu, @NonNull Spinner spMarriage, @NonNull Spinner spWorkExp,
      @NonNull EditText etPhone, @NonNull Spinner spPrivacy, @NonNull LinearLayout llCustom,
      @NonNull LinearLayout llPosition, @NonNull EditText etPosition, @NonNull EditText etRegions,
      @NonNull EditText etSalaryFrom, @NonNull EditText etSalaryTo, @NonNull Spinner spWorkType,
      @NonNull Spinner spJobInstant) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
    this.tvSave = tvSave;
    this.llBasic = llBasic;
    this.etName = etName;
    this.spGender = spGender;
    this.tvBirthday = tvBirthday;
    this.spEdu = spEdu;
    this.spMarriage = spMarriage;
    this.spWorkExp = spWorkExp;
    this.etPhone = etPhone;
    this.spPrivacy = spPrivacy;
    this.llCustom = llCustom;
    this.llPosition = llPosition;
    this.etPosition = etPosition;
    this.etRegions = etRegions;
    this.etSalaryFrom = etSalaryFrom;
    this.etSalaryTo = etSalaryTo;
    this.spWorkType = spWorkType;
    this.spJobInstant = spJobInstant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.ll_basic;
      LinearLayout llBasic = ViewBindings.findChildViewById(rootView, id);
      if (llBasic == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.sp_gender;
      Spinner spGender = ViewBindings.findChildViewById(rootView, id);
      if (spGender == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.sp_edu;
      Spinner spEdu = ViewBindings.findChildViewById(rootView, id);
      if (spEdu == null) {
        break missingId;
      }

      id = R.id.sp_marriage;
      Spinner spMarriage = ViewBindings.findChildViewById(rootView, id);
      if (spMarriage == null) {
        break missingId;
      }

      id = R.id.sp_work_exp;
      Spinner spWorkExp = ViewBindings.findChildViewById(rootView, id);
      if (spWorkExp == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.sp_privacy;
      Spinner spPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (spPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_regions;
      EditText etRegions = ViewBindings.findChildViewById(rootView, id);
      if (etRegions == null) {
        break missingId;
      }

      id = R.id.et_salary_from;
      EditText etSalaryFrom = ViewBindings.findChildViewById(rootView, id);
      if (etSalaryFrom == null) {
        break missingId;
      }

      id = R.id.et_salary_to;
      EditText etSalaryTo = ViewBindings.findChildViewById(rootView, id);
      if (etSalaryTo == null) {
        break missingId;
      }

      id = R.id.sp_work_type;
      Spinner spWorkType = ViewBindings.findChildViewById(rootView, id);
      if (spWorkType == null) {
        break missingId;
      }

      id = R.id.sp_job_instant;
      Spinner spJobInstant = ViewBindings.findChildViewById(rootView, id);
      if (spJobInstant == null) {
        break missingId;
      }

      return new ActivityBasicPersonInfoBinding((LinearLayout) rootView, ivLeft, tvTitle, tvSave,
          llBasic, etName, spGender, tvBirthday, spEdu, spMarriage, spWorkExp, etPhone, spPrivacy,
          llCustom, llPosition, etPosition, etRegions, etSalaryFrom, etSalaryTo, spWorkType,
          spJobInstant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
