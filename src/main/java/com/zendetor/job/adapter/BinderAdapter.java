/*
 * The adapter of the app's lists: one item binder per row class (addItemBinder).
 */
package com.zendetor.job.adapter;

import adapter.QuickAdapter;

public class BinderAdapter extends QuickAdapter {
}
