/*
 * A candidate's resume as a company sees it: the name and the certificate photos (a tapped one
 * opens in the image viewer), loaded by the resume id skipTo passes. The invite button fetches
 * the fields that can be asked for and opens InviteCompleteResumeActivity with them.
 */
package com.zendetor.job.ui.company.resumes.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.bean.QualificationCertificateFileBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityResumeDetailsBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.adapter.ResumeDetailCertificateBinder;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.click.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * initData sets up the certificate grid and observes two answers, and loadData asks for the resume
 * by the id from the intent. onResumeLoaded fills the name and the photo grid. The invite button
 * asks for the invitable items, and onInviteItemsLoaded opens the invite screen with them. The
 * name read from the resume answer is kept in a field so that the invite launch can pass it on.
 */
public class ResumeDetailsActivity extends BaseActivity<MainViewModel, ActivityResumeDetailsBinding> {
    /**
     * Request code handed to InviteCompleteResumeActivity's skipTo.
     */
    private static final int REQUEST_INVITE_COMPLETE = 1;

    /**
     * 0 when the intent has no resumeId extra, and then sent as it is.
     */
    private int mResumeId;
    /**
     * Null until the resume answer arrives, so an invite opened before that passes a null name.
     */
    private String mName;
    private BinderAdapter mCertificateAdapter;

    public static void skipTo(Context context, int resumeId) {
        context.startActivity(new Intent(context, ResumeDetailsActivity.class).putExtra("resumeId", resumeId));
    }

    @Override
    public ActivityResumeDetailsBinding getViewBinding() {
        return ActivityResumeDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mResumeId = getIntent().getIntExtra("resumeId", 0);
        mCertificateAdapter = new BinderAdapter();
        // Each photo is bound by ResumeDetailCertificateBinder, whose tap handler opens the image
        // viewer anchored on the tapped view.
        mCertificateAdapter.addItemBinder(CompanyInfoPhotoBean.class, new ResumeDetailCertificateBinder(
                (imageView, url) -> DialogUtils.showImageViewer(this, imageView, url)));
        // Photos are laid out three to a row.
        binding.rlCertificate.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rlCertificate.setAdapter(mCertificateAdapter);
        mViewModel.getResumeLiveData().observe(this, this::onResumeLoaded);
        mViewModel.getInviteCompleteItemsLiveData().observe(this, this::onInviteItemsLoaded);
    }

    @Override
    public void loadData() {
        mViewModel.getResume(mResumeId);
    }

    @Override
    public void setListener() {
        // Every tap asks the server again, and each successful answer opens the invite screen once
        // more.
        ClickUtils.viewClick(binding.btInviteComplete, view -> mViewModel.getInviteCompleteItems(mResumeId));
    }

    private void onResumeLoaded(Resource resource) {
        resource.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                mName = data.getName();
                binding.tvName.setText(mName);
                List<Object> photos = new ArrayList<>();
                // A resume without certificates yields an empty list, which setList still uses to
                // clear any earlier photos.
                if (data.getQualification_certificate_file() != null) {
                    for (QualificationCertificateFileBean file : data.getQualification_certificate_file()) {
                        // The file id becomes a string; for example, id 42 becomes "42".
                        photos.add(new CompanyInfoPhotoBean(String.valueOf(file.getId()), file.getUrl(), false));
                    }
                }
                mCertificateAdapter.setList(photos);
            }
        });
    }

    private void onInviteItemsLoaded(Resource resource) {
        resource.handler(new OnCallback<List<InviteCompleteResumeBean>>() {
            @Override
            public void onSuccess(List<InviteCompleteResumeBean> data) {
                // The answer list is copied into a new ArrayList before it is handed on.
                InviteCompleteResumeActivity.skipTo(ResumeDetailsActivity.this, mResumeId, mName,
                        new ArrayList<>(data), REQUEST_INVITE_COMPLETE);
            }
        });
    }
}
