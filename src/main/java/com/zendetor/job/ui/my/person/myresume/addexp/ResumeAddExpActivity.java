/*
 * Adds (skipTo with a type: 1 works, 2 educations, 3 projects, 4 trainings) or changes (skipTo
 * with an entry) one entry of a résumé section. The résumé is loaded for the section's entries;
 * saving sends the whole section under its key through changeResume and returns RESULT_OK. The
 * first field is required.
 */
package com.zendetor.job.ui.my.person.myresume.addexp;

import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityResumeFormBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.JDToastUtils;

import java.util.HashMap;

/**
 * One form layout serves all four sections: the EditTexts are built at run time from FIELDS, so a
 * section's fields and labels change only in that table.
 */
public class ResumeAddExpActivity extends BaseActivity<MainViewModel, ActivityResumeFormBinding> {

    /**
     * Used to carry the entry through the intent as a JSON string and to read a section out of the
     * résumé as a JSON tree.
     */
    private static final Gson GSON = new Gson();
    /** Per type: the section's key and title, then each entry field's name and label. */
    private static final String[][] FIELDS = {
            {"works", "工作经历", "company", "公司名称", "position", "职位名称", "start_time", "开始时间", "end_time", "结束时间", "content", "工作内容"},
            {"educations", "教育经历", "school", "学校名称", "major", "专业", "edu_value", "学历", "start_time", "开始时间", "end_time", "结束时间"},
            {"projects", "项目经历", "name", "项目名称", "role", "担任角色", "start_time", "开始时间", "end_time", "结束时间", "content", "项目描述"},
            {"trains", "培训经历", "organization", "培训机构", "course", "培训课程", "start_time", "开始时间", "end_time", "结束时间", "content", "培训内容"}};

    /**
     * This screen's row of FIELDS: index 0 is the section key, index 1 the title, then name and
     * label pairs from index 2.
     */
    private String[] mFields;
    /** The entry being changed; null when adding. */
    private JsonObject mItem;
    /**
     * Starts empty and is replaced when getResume succeeds with a value under the section's key.
     */
    private JsonArray mEntries = new JsonArray();

    /**
     * Without an entry the screen adds a new one to the section of the given type.
     */
    public static void skipTo(BaseActivity activity, int type, int requestCode) {
        skipTo(activity, type, null, requestCode);
    }

    /**
     * Each entry overload fixes the type number for its bean class, so a works entry always opens
     * the works form.
     */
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

    /**
     * The entry travels as JSON so any of the four bean classes fits one string extra, and a null
     * extra means add.
     */
    private static void skipTo(BaseActivity activity, int type, Object item, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("item", item == null ? null : GSON.toJson(item));
        activity.skipIntentForResult(ResumeAddExpActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityResumeFormBinding getViewBinding() {
        return ActivityResumeFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type defaults to 1 (works), and a type outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException here.
        mFields = FIELDS[getIntent().getIntExtra("type", 1) - 1];
        // Gson returns null for a null string, so mItem is null in add mode.
        mItem = GSON.fromJson(getIntent().getStringExtra("item"), JsonObject.class);
        setTitle(mFields[1]);
        // The index steps over name and label pairs. The works row has names at 2, 4, 6, 8 and 10,
        // so it builds five EditTexts in that order.
        for (int i = 2; i < mFields.length; i += 2) {
            EditText editText = new EditText(this);
            editText.setHint(mFields[i + 1]);
            editText.setText(mItem == null || !mItem.has(mFields[i]) ? "" : mItem.get(mFields[i]).getAsString());
            binding.llFields.addView(editText);
        }
        mViewModel.getResumeLiveData().observe(this, result -> result.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                // The résumé is turned into a JSON tree so the section can be picked by the key in
                // mFields[0]. That key must match the serialized name of ResumeBean's list.
                JsonElement entries = GSON.toJsonTree(data).getAsJsonObject().get(mFields[0]);
                if (entries != null) {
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
                // RESULT_OK lets the caller know the section changed.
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
        binding.btSave.setOnClickListener(view -> save());
    }

    private void save() {
        // The edit goes into a deep copy so mItem keeps its original fields for the equality check
        // below.
        JsonObject entry = mItem == null ? new JsonObject() : mItem.deepCopy();
        for (int i = 2; i < mFields.length; i += 2) {
            // Child i/2-1 is the EditText built for name i in initData. For example, i=6 maps to
            // child 2, which is start_time.
            entry.addProperty(mFields[i], getStringByUI((EditText) binding.llFields.getChildAt(i / 2 - 1)));
        }
        // Only the first field is required: company for works, school for educations, name for
        // projects and organization for trainings.
        if (entry.get(mFields[2]).getAsString().isEmpty()) {
            JDToastUtils.Companion.showCenterToast("请输入" + mFields[3]);
            return;
        }
        JsonArray entries = new JsonArray();
        // JsonObject equality compares every member, so the entry replaced is the one whose fields
        // all equal the entry passed in. In add mode mItem is null, so nothing matches.
        for (JsonElement old : mEntries) {
            entries.add(old.equals(mItem) ? entry : old);
        }
        // A new entry goes at the end of the section.
        if (mItem == null) {
            entries.add(entry);
        }
        HashMap<String, Object> params = new HashMap<>();
        // The whole section array is sent under its key, not just the one entry.
        params.put(mFields[0], entries);
        showLoading();
        mViewModel.changeResume(params);
    }
}
