/*
 * Edits the résumé header, type 2 the basic info with the server's custom fields, type 3 the job
 * intention, filled from the résumé, and saves it through changeResume, returning RESULT_OK. A key
 * with a list in the user info's options is a Spinner sending the code (the server adds the
 * "_value" text, the age and the position names); positions and regions are codes, comma
 * separated; no salary code is -1. Name, birthday and phone, or positions and city, are required.
 */
package com.zendetor.job.ui.my.person.myresume.basic;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityResumeFormBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.JDToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds its form at run time: the labels come first, then the fields, and save reads them back by
 * their tags.
 */
public class BasicPersonInfoActivity extends BaseActivity<MainViewModel, ActivityResumeFormBinding> {

    /** Per type (2, 3), the résumé keys edited, each followed by its label. */
    private static final String[][] FIELDS = {
            {"name", "姓名", "gender", "性别", "birthday", "出生日期", "edu", "学历", "marriage", "婚姻状况",
                    "work_exp", "工作经验", "phone", "手机号", "privacy", "简历隐私"},
            {"info_category", "期望职位编码", "info_subarea", "期望城市", "job_regions", "期望地区编码",
                    "job_salary_from", "最低薪资编码", "job_salary_to", "最高薪资编码", "work_type", "工作类型",
                    "job_instant", "到岗时间"}};
    /**
     * Checked only for EditText fields, since a Spinner always has a choice. Each type builds only
     * its own keys, so one list covers both.
     */
    private static final List<String> REQUIRED = Arrays.asList("name", "birthday", "phone", "info_category", "info_subarea");

    /**
     * Either 2 or 3, and it indexes FIELDS as mType - 2.
     */
    private int mType;
    /**
     * Insertion order sets the form's order: the fixed keys in FIELDS order, then the custom
     * fields in the server's order. A custom key that is already present keeps its fixed label.
     */
    private final Map<String, String> mLabels = new LinkedHashMap<>();

    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        activity.skipIntentForResult(BasicPersonInfoActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityResumeFormBinding getViewBinding() {
        return ActivityResumeFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to the basic info, and a type other than 2 or 3 throws at FIELDS[mType - 2].
        mType = getIntent().getIntExtra("type", 2);
        setTitle(mType == 3 ? "求职意向" : "基本信息");
        String[] fields = FIELDS[mType - 2];
        for (int i = 0; i < fields.length; i += 2) {
            mLabels.put(fields[i], fields[i + 1]);
        }
        // The custom field list loads first and its success requests the résumé, so the form is
        // built only after both. Type 3 also waits for the list, but it adds none of its fields.
        mViewModel.getCustomFieldListLiveData().observe(this, result -> result.handler(new OnCallback<List<CustomerFieldBean>>() {
            @Override
            public void onSuccess(List<CustomerFieldBean> data) {
                for (CustomerFieldBean field : data) {
                    if (mType == 2 && !mLabels.containsKey(field.getKey())) {
                        mLabels.put(field.getKey(), field.getName());
                    }
                }
                mViewModel.getResume();
            }
        }));
        mViewModel.getResumeLiveData().observe(this, result -> result.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                // The loading shown in loadData stays up through both requests and is closed here.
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
        binding.btSave.setOnClickListener(view -> save());
    }

    /** Adds a label and a field (tagged with its key) per key, filled from the résumé. */
    private void fill(ResumeBean data) {
        for (Map.Entry<String, String> field : mLabels.entrySet()) {
            String key = field.getKey();
            String text = SystemConst.getCustomFieldValue(key, data);
            TextView label = new TextView(this);
            label.setText(field.getValue());
            binding.llFields.addView(label);
            View view;
            // A key that has an option list becomes a Spinner, and any other key becomes an
            // EditText.
            List<CodeValueBean> options = options(key);
            if (options != null) {
                List<String> values = new ArrayList<>();
                for (CodeValueBean option : options) {
                    values.add(option.getValue());
                }
                Spinner spinner = new Spinner(this);
                spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, values));
                // indexOf gives -1 when the résumé text is not one of the option values, so the
                // first option is selected. For example, an empty text selects position 0.
                spinner.setSelection(Math.max(0, values.indexOf(text)));
                view = spinner;
            } else {
                // The regions are a list, joined for editing as "12,34".
                if (key.equals("job_regions") && data.getJob_regions() != null) {
                    text = TextUtils.join(",", data.getJob_regions());
                }
                EditText editText = new EditText(this);
                editText.setText(text);
                // Keys starting with "job_" hold codes, so only digits and commas can be typed.
                if (key.startsWith("job_")) {
                    editText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                }
                view = editText;
            }
            // The tag lets save recover each field's key without mapping indexes.
            view.setTag(key);
            binding.llFields.addView(view);
        }
    }

    /**
     * Null when the key has no option list in the user info.
     */
    private static List<CodeValueBean> options(String key) {
        return SystemConst.getUserInfoBean().getOptions().get(key);
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        // Children alternate label, field, label, field, so starting at 1 and stepping by 2 visits
        // only the fields.
        for (int i = 1; i < binding.llFields.getChildCount(); i += 2) {
            View view = binding.llFields.getChildAt(i);
            String key = (String) view.getTag();
            if (view instanceof Spinner) {
                // The position indexes the same option list that filled the adapter. The code is
                // sent as an Integer, so a code that is not a number throws NumberFormatException.
                params.put(key, Integer.valueOf(options(key).get(((Spinner) view).getSelectedItemPosition()).getCode()));
                continue;
            }
            String text = getStringByUI((EditText) view);
            if (text.isEmpty() && REQUIRED.contains(key)) {
                JDToastUtils.Companion.showCenterToast("请输入" + mLabels.get(key));
                return;
            }
            // Keys not starting with "job_" are sent as the typed text.
            if (!key.startsWith("job_")) {
                params.put(key, text);
                continue;
            }
            List<Integer> codes = new ArrayList<>();
            // Empty pieces are skipped, so "12,,34," yields [12, 34].
            for (String code : text.split(",")) {
                if (!code.isEmpty()) {
                    codes.add(Integer.valueOf(code));
                }
            }
            // job_regions sends the whole list, and the other job_ keys send only the first code,
            // or -1 when none was typed. For example, "5,7" in job_salary_from sends 5.
            params.put(key, key.equals("job_regions") ? codes : codes.isEmpty() ? -1 : codes.get(0));
        }
        showLoading();
        mViewModel.changeResume(params);
    }
}
