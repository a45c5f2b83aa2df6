/*
 * Base of the project's multi-type lists: a quick adapter whose row types and layouts come from a
 * type delegate (multiTypeDelegate) that maps each item to a view type and each view type to a
 * layout.
 */
package X0;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import a1.a_2;

public abstract class f_2<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private a_2<T> multiTypeDelegate;

    public f_2() {
        super(0);
    }

    public a_2<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    public void setMultiTypeDelegate(a_2<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return multiTypeDelegate.getItemType(getData(), position);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, multiTypeDelegate.getLayoutId(viewType));
    }
}
