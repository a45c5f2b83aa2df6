/*
 * The tile that adds certificate photos; a tap on it goes to the adapter's item-click listener.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.databinding.ItemResumeCertificateAddBinding;

/**
 * Binds CompanyInfoUploadBean items to a tile that shows nothing from the item, so every item of
 * this type looks the same.
 */
public class ResumeCertificateAddBinder extends QuickViewBindingItemBinder<CompanyInfoUploadBean, ItemResumeCertificateAddBinding> {

    /**
     * Left empty because the tile's whole look comes from the inflated layout and no field of the
     * item is shown.
     */
    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemResumeCertificateAddBinding> holder, CompanyInfoUploadBean data) {
    }

    @Override
    public ItemResumeCertificateAddBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        // Passing false keeps the view out of viewGroup, because the RecyclerView attaches each
        // item view itself.
        return ItemResumeCertificateAddBinding.inflate(layoutInflater, viewGroup, false);
    }
}
