/*
 * A certificate photo tile: the photo, and a delete button when it can be deleted. Taps on
 * iv_photo and iv_photo_delete go to the adapter's child-click listener.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.databinding.ItemResumeCertificatePhotoBinding;

public class ResumeCertificatePhotoBinder extends QuickViewBindingItemBinder<CompanyInfoPhotoBean, ItemResumeCertificatePhotoBinding> {

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemResumeCertificatePhotoBinding> holder, CompanyInfoPhotoBean data) {
        Glide.with(getContext()).load(data.getUrl()).centerCrop().into(holder.getViewBinding().ivPhoto);
        holder.getViewBinding().ivPhotoDelete.setVisibility(data.isDeletable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemResumeCertificatePhotoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        return ItemResumeCertificatePhotoBinding.inflate(layoutInflater, viewGroup, false);
    }
}
