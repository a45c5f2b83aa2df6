/*
 * An item binder whose rows are view bindings: subclasses inflate the binding and fill it through
 * the holder's field a.
 */
package binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder$BinderVBHolder;

public abstract class ViewBindingItemBinder<T, VB extends ViewBinding> extends BaseItemBinder<T, QuickViewBindingItemBinder$BinderVBHolder<VB>> {

    public abstract VB onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int i);

    @Override
    public QuickViewBindingItemBinder$BinderVBHolder<VB> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuickViewBindingItemBinder$BinderVBHolder<>(onCreateViewBinding(LayoutInflater.from(viewGroup.getContext()), viewGroup, i));
    }
}
