/*
 * A section row of the resume list: the section's title with its add button (csl_add), or, for
 * the empty row, the hint that the section has no entries yet.
 */
package com.zendetor.job.ui.my.person.myresume;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeTitleBean;

public class ResumeTitleBinder extends QuickItemBinder<ResumeTitleBean> {
    private static final String[] TITLES = {"工作经历", "教育经历", "项目经历", "培训经历"};

    @Override
    public int getLayoutId() {
        return R.layout.item_resume_title;
    }

    @Override
    public void convert(BaseViewHolder holder, ResumeTitleBean data) {
        holder.setText(R.id.tv_title, TITLES[data.getType() - 1]);
        holder.setGone(R.id.tv_title, data.isEmpty());
        holder.setGone(R.id.csl_add, data.isEmpty());
        holder.setGone(R.id.tv_empty, !data.isEmpty());
    }
}
