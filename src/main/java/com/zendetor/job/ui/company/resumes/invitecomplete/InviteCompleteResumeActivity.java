/*
 * Lets the user choose which resume items to ask a candidate to complete, and sends that
 * invitation. skipTo packs the candidate name, resume id and item list into a bundle, and initData
 * reads them back under the same keys. initData then shows the items in a list and observes the
 * view model's invite result. mBinderAdapter is created in initData, so setListener relies on
 * initData having run first. Tapping an enabled item flips its selection in mData. Confirm sends
 * the comma-joined keys of enabled, selected items, and a successful reply shows the returned
 * message and closes the screen.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import com.chad.library.adapter.base.BaseQuickAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.databinding.ActivityInviteCompleteResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.JDToastUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;

public class InviteCompleteResumeActivity extends BaseActivity<MainViewModel, ActivityInviteCompleteResumeBinding> {

    /**
     * Backs both the adapter and the key building on confirm. Selection flags are changed on these
     * same objects in place.
     */
    private ArrayList<InviteCompleteResumeBean> mData = new ArrayList<>();
    private String mName;
    private int mResumeId;
    private BinderAdapter mBinderAdapter;

    /**
     * The bundle keys "name", "resumeId" and "items" must match the ones initData reads.
     */
    public static void skipTo(BaseActivity context, int resumeId, String name, ArrayList<InviteCompleteResumeBean> data, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("resumeId", resumeId);
        bundle.putParcelableArrayList("items", data);
        context.skipIntentForResult(InviteCompleteResumeActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityInviteCompleteResumeBinding getViewBinding() {
        return ActivityInviteCompleteResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle bundle) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mName = extras.getString("name");
            mResumeId = extras.getInt("resumeId");
            mData = extras.getParcelableArrayList("items");
        }
        // The title embeds the candidate name passed in through skipTo.
        binding.tvInviteResumeTitle.setText("邀请 " + mName + " 完善简历");
        binding.bottomBt.btCancel.setText("取消");
        binding.bottomBt.btConfirm.setText("发送邀请");
        MyThemeUtils.setButton(binding.bottomBt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bottomBt.btConfirm);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(InviteCompleteResumeBean.class, new InviteCompleteResumeBinder());

        binding.rl.setLayoutManager(new LinearLayoutManager(this));
        binding.rl.setAdapter(mBinderAdapter);

        // The adapter is given mData itself, so adapter positions match indexes in mData.
        mBinderAdapter.setList(mData);
        // Invite replies arrive through this LiveData. With the activity as owner, they are
        // delivered only while it is alive.
        mViewModel.getInviteCompleteResumeLiveData().observe(this,this::handleResourceResult);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.titleInviteResume.ivLeft.setOnClickListener(this::handleBackClick);
        binding.bottomBt.btCancel.setOnClickListener(this::handleCancelClick);
        mBinderAdapter.setOnItemClickListener(this::handleItemClick);
        ClickUtils.viewClick(binding.bottomBt.btConfirm,this::handleConfirmClick);
    }

    /**
     * Keys are joined in list order, with a comma added only before the second and later keys. For
     * example, items with keys "a" (enabled, selected), "b" (disabled, selected) and "c" (enabled,
     * selected) give "a,c".
     */
    private void handleConfirmClick(View view) {
        String keys = "";
        for (InviteCompleteResumeBean item : mData) {
            if (item.isEnable() && item.isSelect()) {
                if (TextUtils.isEmpty(keys)) {
                    keys += item.getKey();
                } else {
                    keys += ("," + item.getKey());
                }
            }
        }
        // Nothing is sent when no enabled item is selected. The user gets a prompt to choose an
        // option instead.
        if (TextUtils.isEmpty(keys)) {
            JDToastUtils.Companion.showCenterToast("请选择邀请完善简历选项");
            return;
        }
        mViewModel.inviteCompleteResume(keys, mResumeId, true);
    }

    /**
     * The position is valid in mData because the adapter's list was set from mData.
     */
    private void handleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        InviteCompleteResumeBean item = (InviteCompleteResumeBean) adapter.getItem(position);
        if (item.isEnable()) {
            // Disabled items ignore taps, and enabled ones toggle between selected and unselected.
            mData.get(position).setSelect(!item.isSelect());
            // Setting the list again redraws the items so the new selection shows.
            mBinderAdapter.setList(mData);
        }
    }

    /**
     * Cancel and the back arrow both close the screen without sending anything.
     */
    private void handleCancelClick(View view) {
        finish();
    }

    private void handleBackClick(View view) {
        finish();
    }

    /**
     * Only success is acted on here: it shows the message the request returned, then closes the
     * screen.
     */
    private void handleResourceResult(Resource resource) {
        resource.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                JDToastUtils.Companion.showCenterToast(data);
                InviteCompleteResumeActivity.this.finish();
            }
        });
    }
}
