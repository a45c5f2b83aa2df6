/*
 * One row of VipRightsActivity's rights list: what the right gives (value), in words.
 */
package com.zendetor.job.ui.my.company.vip;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.CodeValueBean;

public class VipRightsBinder extends QuickItemBinder<CodeValueBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_rights;
    }

    @Override
    public void convert(BaseViewHolder holder, CodeValueBean data) {
        holder.setText(R.id.tv_name, data.getValue());
    }
}
