/*
 * Edits the résumé header: type 2 the basic info with the server's custom fields, type 3 the job
 * intention. A field whose key has a list in the user info's options is a Spinner sending the
 * chosen code (the server adds its "_value" text, and the age from the birthday); the wanted
 * positions are names and the regions codes, comma separated; an empty salary code is -1. The
 * résumé is loaded to fill the fields; saving sends them under the résumé's field names through
 * changeResume and a successful save returns RESULT_OK. Name, birthday and phone, or the wanted
 * positions, are required.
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

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BasicPersonInfoActivity extends BaseActivity<MainViewModel, ActivityResumeFormBinding> {

    /** Per type (2, 3), the résumé keys edited, each followed by its label. */
    private static final String[][] FIELDS = {
            {"name", "姓名", "gender", "性别", "birthday", "出生日期", "edu", "学历", "marriage", "婚姻状况",
                    "work_exp", "工作经验", "phone", "手机号", "privacy", "简历隐私"},
            {"infoCateforyArrObj", "期望职位", "job_regions", "期望地区编码", "job_salary_from", "最低薪资编码",
                    "job_salary_to", "最高薪资编码", "work_type", "工作类型", "job_instant", "到岗时间"}};
    private static final List<String> REQUIRED = Arrays.asList("name", "birthday", "phone", "infoCateforyArrObj");

    private int mType;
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
        mType = getIntent().getIntExtra("type", 2);
        setTitle(mType == 3 ? "求职意向" : "基本信息");
        String[] fields = FIELDS[mType - 2];
        for (int i = 0; i < fields.length; i += 2) {
            mLabels.put(fields[i], fields[i + 1]);
        }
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
            List<CodeValueBean> options = options(key);
            if (options != null) {
                List<String> values = new ArrayList<>();
                for (CodeValueBean option : options) {
                    values.add(option.getValue());
                }
                Spinner spinner = new Spinner(this);
                spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, values));
                spinner.setSelection(Math.max(0, values.indexOf(text)));
                view = spinner;
            } else {
                JsonElement value = new Gson().toJsonTree(data).getAsJsonObject().get(key);
                if (value != null && value.isJsonArray()) {
                    List<String> items = new ArrayList<>();
                    for (JsonElement item : value.getAsJsonArray()) {
                        items.add(item.isJsonObject() ? item.getAsJsonObject().get("name").getAsString() : item.getAsString());
                    }
                    text = TextUtils.join(",", items);
                }
                EditText editText = new EditText(this);
                editText.setText(text);
                if (key.startsWith("job_")) {
                    editText.setKeyListener(DigitsKeyListener.getInstance("0123456789,"));
                }
                view = editText;
            }
            view.setTag(key);
            binding.llFields.addView(view);
        }
    }

    private static List<CodeValueBean> options(String key) {
        return SystemConst.getUserInfoBean().getOptions().get(key);
    }

    private void save() {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 1; i < binding.llFields.getChildCount(); i += 2) {
            View view = binding.llFields.getChildAt(i);
            String key = (String) view.getTag();
            if (view instanceof Spinner) {
                params.put(key, Integer.valueOf(options(key).get(((Spinner) view).getSelectedItemPosition()).getCode()));
                continue;
            }
            String text = getStringByUI((EditText) view);
            if (text.isEmpty() && REQUIRED.contains(key)) {
                JDToastUtils.Companion.showCenterToast("请输入" + mLabels.get(key));
                return;
            }
            List<Object> items = new ArrayList<>();
            for (String item : text.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(key.startsWith("job_") ? Integer.valueOf(item) : Collections.singletonMap("name", item.trim()));
                }
            }
            if (key.equals("infoCateforyArrObj")) {
                params.put("info_category", text);
                params.put("info_subarea", text);
            }
            params.put(key, key.equals("infoCateforyArrObj") || key.equals("job_regions") ? items
                    : !key.startsWith("job_") ? text : items.isEmpty() ? -1 : items.get(0));
        }
        showLoading();
        mViewModel.changeResume(params);
    }
}
