/*
 * A row of a resume's custom fields: the field's name and its value.
 */
package com.zendetor.job.ui.company.resumes.details.adapter;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.CustomerFieldBean;

public class CustomFieldBinder extends QuickItemBinder<CustomerFieldBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_custom_field;
    }

    @Override
    public void convert(BaseViewHolder holder, CustomerFieldBean data) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_value, data.getValue());
    }
}
