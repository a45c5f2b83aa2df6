/*
 * Shows each certificate photo in a resume detail list as an image item. The photo's URL is loaded
 * into the item's image view, cropped and then given rounded corners. Taps on the image go to an
 * optional listener with that view and the same URL, so the caller can open a preview.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.databinding.ItemResumeCertificateImageBinding;
import com.zendetor.job.utils.DensityUtil;

public class ResumeDetailCertificateBinder extends QuickViewBindingItemBinder<CompanyInfoPhotoBean, ItemResumeCertificateImageBinding> {

    /**
     * Receives the tapped image view along with the URL of the photo it shows, so the caller can
     * preview that image.
     */
    public interface OnCertificateClickListener {
        void onClick(ImageView imageView, String resumeFullImage);
    }
    /**
     * May be null, in which case taps on photos do nothing.
     */
    private final OnCertificateClickListener listener;

    public ResumeDetailCertificateBinder(OnCertificateClickListener listener) {
        this.listener = listener;
    }

    /**
     * The transforms run in the order listed: crop first, then round corners with an 8dp radius
     * converted to pixels for the current screen density.
     */
    @Override
    public void convert(final QuickViewBindingItemBinder.BinderVBHolder<ItemResumeCertificateImageBinding> holder, CompanyInfoPhotoBean data) {
        //设置图片
        Glide.with(getContext()).load(data.getUrl()).apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCorners(DensityUtil.dp2px(getContext(), 8.0f))))).into(holder.getViewBinding().ivPhoto);
        // The listener gets the URL captured for this bound item, which is the same one loaded
        // into the view.
        holder.getViewBinding().ivPhoto.setOnClickListener(view -> {
            //图片预览
            if (listener != null) {
                listener.onClick(holder.getViewBinding().ivPhoto, data.getUrl());
            }
        });
    }

    @Override
    public ItemResumeCertificateImageBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Passing false for attaching leaves it to the list to add the inflated item view itself.
        return ItemResumeCertificateImageBinding.inflate(layoutInflater, viewGroup, false);
    }
}
