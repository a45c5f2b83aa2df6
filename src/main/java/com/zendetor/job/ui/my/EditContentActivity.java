/*
 * Edits one text of the résumé, the self description: skipTo passes the title, a tip under it,
 * the current text and the field's hint. Saving sends the text as "description" through
 * changeResume; a successful save returns RESULT_OK. An empty text is refused with a toast.
 */
package com.zendetor.job.ui.my;

import android.os.Bundle;
import android.text.TextUtils;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityEditContentBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.JDToastUtils;

import java.util.HashMap;

/**
 * skipTo packs four strings into a bundle and starts the screen for a result. initData shows them
 * and registers the save-result observer. save checks the text and sends it. loadData is empty
 * because nothing is fetched: the text comes with the intent.
 */
public class EditContentActivity extends BaseActivity<MainViewModel, ActivityEditContentBinding> {

    public static void skipTo(BaseActivity activity, String title, String tip, String content, String hint, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("tip", tip);
        bundle.putString("content", content);
        bundle.putString("hint", hint);
        // The caller receives the outcome under requestCode.
        activity.skipIntentForResult(EditContentActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityEditContentBinding getViewBinding() {
        return ActivityEditContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // This title is also the text that the empty-input toast later reads through getTitle.
        setTitle(extras.getString("title"));
        binding.tvTip.setText(extras.getString("tip"));
        binding.etContent.setText(extras.getString("content"));
        binding.etContent.setHint(extras.getString("hint"));
        // onSuccess ends the screen with RESULT_OK; onCompleted hides the loading indicator that
        // save shows.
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
    }

    @Override
    public void setListener() {
        binding.btSave.setOnClickListener(view -> save());
    }

    private void save() {
        String content = getStringByUI(binding.etContent);
        // TextUtils.isEmpty is true for null or a zero-length string.
        if (TextUtils.isEmpty(content)) {
            // The toast names what is missing by the screen's title.
            JDToastUtils.Companion.showCenterToast("请输入" + getTitle());
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Only description is sent, whatever title the screen showed.
        params.put("description", content);
        showLoading();
        mViewModel.changeResume(params);
    }
}
