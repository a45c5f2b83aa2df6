/*
 * Edits the résumé header. Type 2 is the basic info: name, gender, birthday (age follows from
 * it), education, marriage, work experience, phone, privacy and the server's custom fields.
 * Type 3 is the job intention: wanted positions, regions (codes), salary bounds (codes, empty
 * meaning unset), work type and availability. The résumé is loaded to fill the fields; saving
 * sends them under the résumé's own field names through changeResume, each chosen code with its
 * display text where the résumé has one, and a successful save returns RESULT_OK. Name, birthday
 * and phone, or the wanted positions, are required. Option codes are the option's place from 1.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityBasicPersonInfoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.JDToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BasicPersonInfoActivity extends BaseActivity<MainViewModel, ActivityBasicPersonInfoBinding> {

    private static final String[] GENDERS = {"男", "女"};
    private static final String[] EDUS = {"初中及以下", "高中", "中专", "大专", "本科", "硕士", "博士"};
    private static final String[] MARRIAGES = {"未婚", "已婚"};
    private static final String[] WORK_EXPS = {"无经验", "1年以下", "1-3年", "3-5年", "5-10年", "10年以上"};
    private static final String[] PRIVACIES = {"公开", "隐藏"};
    private static final String[] WORK_TYPES = {"全职", "兼职", "实习"};
    private static final String[] JOB_INSTANTS = {"随时到岗", "一周内到岗", "一月内到岗"};

    private int mType;
    private List<CustomerFieldBean> mCustomerFieldBeans = new ArrayList<>();

    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        activity.skipIntentForResult(BasicPersonInfoActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityBasicPersonInfoBinding getViewBinding() {
        return ActivityBasicPersonInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 2);
        binding.tvTitle.setText(mType == 3 ? "求职意向" : "基本信息");
        binding.llBasic.setVisibility(mType == 3 ? View.GONE : View.VISIBLE);
        binding.llPosition.setVisibility(mType == 3 ? View.VISIBLE : View.GONE);
        setOptions(binding.spGender, GENDERS);
        setOptions(binding.spEdu, EDUS);
        setOptions(binding.spMarriage, MARRIAGES);
        setOptions(binding.spWorkExp, WORK_EXPS);
        setOptions(binding.spPrivacy, PRIVACIES);
        setOptions(binding.spWorkType, WORK_TYPES);
        setOptions(binding.spJobInstant, JOB_INSTANTS);
        mViewModel.getCustomFieldListLiveData().observe(this, result -> result.handler(new OnCallback<List<CustomerFieldBean>>() {
            @Override
            public void onSuccess(List<CustomerFieldBean> data) {
                mCustomerFieldBeans = data;
                mViewModel.getResume();
            }
        }));
        mViewModel.getResumeLiveData().observe(this, result -> result.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                cancelLoading();
                fill(data);
            }
        }));
        mViewModel.getChangeResumeLiveData().observe(this, result -> result.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCompleted() {
                cancelLoading();
            }
        }));
    }

    @Override
    public void loadData() {
        showLoading();
        mViewModel.getCustomerFieldList();
    }

    @Override
    public void setListener() {
        binding.ivLeft.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(view -> save());
        binding.tvBirthday.setOnClickListener(view -> pickBirthday());
    }

    private void fill(ResumeBean data) {
        binding.etName.setText(data.getName());
        select(binding.spGender, data.getGender());
        binding.tvBirthday.setText(data.getBirthday());
        select(binding.spEdu, data.getEdu());
        select(binding.spMarriage, data.getMarriage());
        select(binding.spWorkExp, data.getWork_exp());
        binding.etPhone.setText(data.getPhone());
        select(binding.spPrivacy, data.getPrivacy());
        binding.llCustom.removeAllViews();
        for (CustomerFieldBean field : mCustomerFieldBeans) {
            EditText editText = new EditText(this);
            editText.setHint(field.getName());
            editText.setText(SystemConst.getCustomFieldValue(field.getKey(), data));
            editText.setTag(field.getKey());
            binding.llCustom.addView(editText);
        }

        List<String> names = new ArrayList<>();
        if (data.getInfoCateforyArrObj() != null) {
            for (ResumeBean.InfoCateforyArrObj category : data.getInfoCateforyArrObj()) {
                names.add(category.getName());
            }
        }
        binding.etPosition.setText(TextUtils.join(",", names));
        binding.etRegions.setText(data.getJob_regions() == null ? "" : TextUtils.join(",", data.getJob_regions()));
        binding.etSalaryFrom.setText(data.getJob_salary_from() > 0 ? String.valueOf(data.getJob_salary_from()) : "");
        binding.etSalaryTo.setText(data.getJob_salary_to() > 0 ? String.valueOf(data.getJob_salary_to()) : "");
        select(binding.spWorkType, data.getWork_type());
        select(binding.spJobInstant, data.getJob_instant());
    }

    private void setOptions(Spinner spinner, String[] options) {
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, options));
    }

    /** Selects the option of a code; unset codes (-1, 0) leave the first option. */
    private static void select(Spinner spinner, int code) {
        if (code >= 1 && code <= spinner.getCount()) {
            spinner.setSelection(code - 1);
        }
    }

    private void pickBirthday() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                binding.tvBirthday.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR) - 25, 0, 1).show();
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        if (mType == 3) {
            String positions = getStringByUI(binding.etPosition);
            if (TextUtils.isEmpty(positions)) {
                JDToastUtils.Companion.showCenterToast("请输入期望职位");
                return;
            }
            List<Map<String, String>> categories = new ArrayList<>();
            for (String name : positions.split(",")) {
                if (!TextUtils.isEmpty(name.trim())) {
                    categories.add(Collections.singletonMap("name", name.trim()));
                }
            }
            List<Integer> regions = new ArrayList<>();
            for (String region : getStringByUI(binding.etRegions).split(",")) {
                if (!TextUtils.isEmpty(region)) {
                    regions.add(Integer.parseInt(region));
                }
            }
            params.put("info_category", positions);
            params.put("info_subarea", positions);
            params.put("infoCateforyArrObj", categories);
            params.put("job_regions", regions);
            params.put("job_salary_from", code(binding.etSalaryFrom));
            params.put("job_salary_to", code(binding.etSalaryTo));
            putOption(params, "work_type", binding.spWorkType);
            putOption(params, "job_instant", binding.spJobInstant);
        } else {
            String name = getStringByUI(binding.etName);
            String birthday = getStringByUI(binding.tvBirthday);
            String phone = getStringByUI(binding.etPhone);
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(phone)) {
                JDToastUtils.Companion.showCenterToast(TextUtils.isEmpty(name) ? "请输入姓名"
                        : TextUtils.isEmpty(birthday) ? "请选择出生日期" : "请输入手机号");
                return;
            }
            params.put("name", name);
            params.put("gender", binding.spGender.getSelectedItemPosition() + 1);
            params.put("birthday", birthday);
            params.put("age", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4)));
            putOption(params, "edu", binding.spEdu);
            params.put("marriage", binding.spMarriage.getSelectedItemPosition() + 1);
            putOption(params, "work_exp", binding.spWorkExp);
            params.put("phone", phone);
            params.put("privacy", binding.spPrivacy.getSelectedItemPosition() + 1);
            for (int i = 0; i < binding.llCustom.getChildCount(); i++) {
                EditText editText = (EditText) binding.llCustom.getChildAt(i);
                params.put((String) editText.getTag(), getStringByUI(editText));
            }
        }
        showLoading();
        mViewModel.changeResume(params);
    }

    /** Puts the chosen option's code under key and its text under key + "_value". */
    private static void putOption(HashMap<String, Object> params, String key, Spinner spinner) {
        params.put(key, spinner.getSelectedItemPosition() + 1);
        params.put(key + "_value", spinner.getSelectedItem().toString());
    }

    /** A salary code typed in, or -1 when left empty. */
    private int code(EditText editText) {
        String text = getStringByUI(editText);
        return TextUtils.isEmpty(text) ? -1 : Integer.parseInt(text);
    }
}
