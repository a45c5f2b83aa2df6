/*
 * Wires taps on views and on list rows (or their child views) to a listener.
 */
package com.zendetor.job.utils.click;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ClickUtils {

    public interface OnItemClick {
        void onClick(AdapterItemClickBean itemClick);
    }

    public static void viewClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void adapterItemClick(BaseQuickAdapter<?, ?> adapter, OnItemClick listener) {
        adapter.setOnItemClickListener((a, view, position) -> listener.onClick(new AdapterItemClickBean(a, view, position)));
    }

    public static void adapterItemChildClick(BaseQuickAdapter<?, ?> adapter, OnItemClick listener) {
        adapter.setOnItemChildClickListener((a, view, position) -> listener.onClick(new AdapterItemClickBean(a, view, position)));
    }
}
