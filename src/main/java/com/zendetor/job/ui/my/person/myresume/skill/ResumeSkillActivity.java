/*
 * Edits the résumé's skills, one per line, starting from the labels skipTo passes. Saving joins
 * the non-empty lines with "|" and sends them as "skill" through changeResume; a successful save
 * returns RESULT_OK. No skill at all saves an empty skill, which clears them.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.os.Bundle;
import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityEditContentBinding;
import com.zendetor.job.ui.MainViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reuses the generic edit-content layout, with the title and hint set in initData.
 */
public class ResumeSkillActivity extends BaseActivity<MainViewModel, ActivityEditContentBinding> {

    /**
     * skills must not be null, because initData joins the extra directly.
     */
    public static void skipTo(BaseActivity activity, ArrayList<String> skills, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("skills", skills);
        activity.skipIntentForResult(ResumeSkillActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityEditContentBinding getViewBinding() {
        return ActivityEditContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("专业技能");
        binding.etContent.setHint("每行一项技能");
        // Each skill is shown on its own line, matching how save splits the text.
        binding.etContent.setText(TextUtils.join("\n", getIntent().getStringArrayListExtra("skills")));
        mViewModel.getChangeResumeLiveData().observe(this, result -> result.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                // RESULT_OK lets the caller know the skills changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onCompleted() {
                cancelLoading();
            }
        }));
    }

    /**
     * Nothing is loaded, because the skills come only from the intent extra.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.btSave.setOnClickListener(view -> save());
    }

    private void save() {
        List<String> skills = new ArrayList<>();
        // Lines are trimmed and blank ones dropped, so "  A \n\n B" becomes ["A", "B"] and is sent
        // as "A|B".
        for (String line : getStringByUI(binding.etContent).split("\n")) {
            if (!TextUtils.isEmpty(line.trim())) {
                skills.add(line.trim());
            }
        }
        HashMap<String, Object> params = new HashMap<>();
        // An empty list joins to "", and that is sent as the skill.
        params.put("skill", TextUtils.join("|", skills));
        showLoading();
        mViewModel.changeResume(params);
    }
}
