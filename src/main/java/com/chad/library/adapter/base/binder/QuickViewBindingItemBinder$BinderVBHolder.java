/*
 * The project's view-binding holder, under the binary name of the adapter library's nested holder
 * (whose compiled copy it replaces in the build's classes): the binding is field a, and the
 * library's own QuickViewBindingItemBinder still builds it and reads it through getViewBinding.
 */
package com.chad.library.adapter.base.binder;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class QuickViewBindingItemBinder$BinderVBHolder<VB extends ViewBinding> extends BaseViewHolder {
    public final VB a;

    public QuickViewBindingItemBinder$BinderVBHolder(VB viewBinding) {
        super(viewBinding.getRoot());
        this.a = viewBinding;
    }

    public final VB getViewBinding() {
        return a;
    }
}
