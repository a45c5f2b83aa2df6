/*
 * Shows each certificate photo in a resume detail list as an image item. The photo's URL is loaded
 * into the item's image view, cropped and then given rounded corners. Taps on the image go to an
 * optional listener with that view and the same URL, so the caller can open a preview.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import binder.ViewBindingItemBinder;

import bitmap.CropTransform;
import bitmap.RoundTransform;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder$BinderVBHolder;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.databinding.ItemResumeCertificateImageBinding;
import com.zendetor.job.utils.DensityUtil;

import image.CombinedTransform;
import image.ImageTransform;

import options.ImageOptions;

public class ResumeDetailCertificateBinder extends ViewBindingItemBinder<CompanyInfoPhotoBean, ItemResumeCertificateImageBinding> {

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
    public void convert(final QuickViewBindingItemBinder$BinderVBHolder<ItemResumeCertificateImageBinding> holder, CompanyInfoPhotoBean data) {
        //设置图片
        Glide.with(getContext()).load(data.getUrl()).apply(new ImageOptions().transform(new CombinedTransform(new ImageTransform[]{new CropTransform(),
                new RoundTransform(DensityUtil.dp2px(getContext(), 8.0f))}), true)).into(holder.a.ivPhoto);
        // The listener gets the URL captured for this bound item, which is the same one loaded
        // into the view.
        holder.a.ivPhoto.setOnClickListener(view -> {
            //图片预览
            if (listener != null) {
                listener.onClick(holder.a.ivPhoto, data.getUrl());
            }
        });
    }

    @Override
    public ItemResumeCertificateImageBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Passing false for attaching leaves it to the list to add the inflated item view itself.
        return ItemResumeCertificateImageBinding.inflate(layoutInflater, viewGroup, false);
    }
}
