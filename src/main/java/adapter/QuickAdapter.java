/*
 * The app's multi-type list adapter: BaseRecyclerViewAdapterHelper's binder adapter, whose item
 * clicks can also be taken by a listener that receives this adapter's type.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class QuickAdapter extends BaseBinderAdapter {

    public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
        void onItemClick(QuickAdapter adapter, View view, int position);

        @Override
        default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            onItemClick((QuickAdapter) adapter, view, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }
}
