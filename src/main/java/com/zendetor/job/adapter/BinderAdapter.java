/*
 * The adapter of the app's lists: one item binder per row class (addItemBinder).
 */
package com.zendetor.job.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;

public class BinderAdapter extends BaseBinderAdapter {
}
