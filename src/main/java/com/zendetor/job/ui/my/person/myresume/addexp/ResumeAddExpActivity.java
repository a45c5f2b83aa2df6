/*
 * Adds or changes one entry of a résumé section: type 1 works, 2 educations, 3 projects, 4
 * trainings. skipTo with a type adds; skipTo with an entry changes that entry, which travels as
 * JSON. The screen loads the résumé to have the section's entries; saving sends the whole section
 * list under its key ("works", "educations", "projects" or "trains"), the changed entry put in
 * place of the old one or the new entry appended, through changeResume, and a successful save
 * returns RESULT_OK. The entry's first field is required.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityResumeAddExpBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.JDToastUtils;

import java.util.HashMap;

public class ResumeAddExpActivity extends BaseActivity<MainViewModel, ActivityResumeAddExpBinding> {

    private static final Gson GSON = new Gson();
    private static final String[] SECTION_KEYS = {"works", "educations", "projects", "trains"};
    private static final String[] TITLES = {"工作经历", "教育经历", "项目经历", "培训经历"};
    /** Per type, the entry's JSON field names and their labels, in the order of the five fields. */
    private static final String[][] FIELD_KEYS = {
            {"company", "position", "start_time", "end_time", "content"},
            {"school", "major", "edu_value", "start_time", "end_time"},
            {"name", "role", "start_time", "end_time", "content"},
            {"organization", "course", "start_time", "end_time", "content"}};
    private static final String[][] FIELD_NAMES = {
            {"公司名称", "职位名称", "开始时间", "结束时间", "工作内容"},
            {"学校名称", "专业", "学历", "开始时间", "结束时间"},
            {"项目名称", "担任角色", "开始时间", "结束时间", "项目描述"},
            {"培训机构", "培训课程", "开始时间", "结束时间", "培训内容"}};

    private int mType;
    /** The entry being changed; null when adding. */
    private JsonObject mItem;
    /** The section's entries as loaded. */
    private JsonArray mEntries = new JsonArray();
    private EditText[] mFields;

    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        skipTo(activity, type, null, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Works item, int requestCode) {
        skipTo(activity, 1, item, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Educations item, int requestCode) {
        skipTo(activity, 2, item, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Projects item, int requestCode) {
        skipTo(activity, 3, item, requestCode);
    }

    public static void skipTo(BaseActivity activity, ResumeBean.Trains item, int requestCode) {
        skipTo(activity, 4, item, requestCode);
    }

    private static void skipTo(BaseActivity activity, int type, Object item, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (item != null) {
            bundle.putString("item", GSON.toJson(item));
        }
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityResumeAddExpBinding getViewBinding() {
        return ActivityResumeAddExpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 1);
        String item = getIntent().getStringExtra("item");
        if (item != null) {
            mItem = GSON.fromJson(item, JsonObject.class);
        }
        binding.tvTitle.setText(TITLES[mType - 1]);
        mFields = new EditText[]{binding.etField1, binding.etField2, binding.etField3, binding.etField4, binding.etField5};
        for (int i = 0; i < mFields.length; i++) {
            mFields[i].setHint(FIELD_NAMES[mType - 1][i]);
            JsonElement value = mItem == null ? null : mItem.get(FIELD_KEYS[mType - 1][i]);
            if (value != null && !value.isJsonNull()) {
                mFields[i].setText(value.getAsString());
            }
        }
        mViewModel.getResumeLiveData().observe(this, result -> result.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                JsonElement entries = GSON.toJsonTree(data).getAsJsonObject().get(SECTION_KEYS[mType - 1]);
                if (entries != null && entries.isJsonArray()) {
                    mEntries = entries.getAsJsonArray();
                }
            }

            @Override
            public void onCompleted() {
                cancelLoading();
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
        mViewModel.getResume();
    }

    @Override
    public void setListener() {
        binding.ivLeft.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(view -> save());
    }

    private void save() {
        if (TextUtils.isEmpty(getStringByUI(mFields[0]))) {
            JDToastUtils.Companion.showCenterToast("请输入" + FIELD_NAMES[mType - 1][0]);
            return;
        }
        JsonObject entry = mItem == null ? new JsonObject() : mItem.deepCopy();
        for (int i = 0; i < mFields.length; i++) {
            entry.addProperty(FIELD_KEYS[mType - 1][i], getStringByUI(mFields[i]));
        }
        JsonArray entries = new JsonArray();
        for (JsonElement old : mEntries) {
            entries.add(old.equals(mItem) ? entry : old);
        }
        if (mItem == null) {
            entries.add(entry);
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put(SECTION_KEYS[mType - 1], entries);
        showLoading();
        mViewModel.changeResume(params);
    }
}
