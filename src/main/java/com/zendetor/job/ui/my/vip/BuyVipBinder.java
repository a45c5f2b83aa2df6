/*
 * One VIP meal row of BuyVipActivity's list: its name and price.
 */
package com.zendetor.job.ui.my.vip;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.VipMealBean;

/**
 * Binds each VipMealBean to the item_vip_meal layout.
 */
public class BuyVipBinder extends QuickItemBinder<VipMealBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_vip_meal;
    }

    @Override
    public void convert(BaseViewHolder holder, VipMealBean data) {
        holder.setText(R.id.tv_name, data.getName());
        // The price is appended as it comes, so a price of 30 shows "¥30".
        holder.setText(R.id.tv_price, "¥" + data.getPrice());
    }
}
