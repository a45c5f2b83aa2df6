/*
 * A row of the resume list showing a training entry.
 */
package com.zendetor.job.ui.my.person.myresume;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;

/**
 * Uses the shared item_resume_exp layout and shows the organization, course, period and content.
 */
public class ResumeTrainBinder extends QuickItemBinder<ResumeBean.Trains> {

    @Override
    public int getLayoutId() {
        return R.layout.item_resume_exp;
    }

    @Override
    public void convert(BaseViewHolder holder, ResumeBean.Trains data) {
        // The organization and course are joined with " · ", so organization O and course C show
        // "O · C".
        holder.setText(R.id.tv_name, data.getOrganization() + " · " + data.getCourse());
        // The start and end time are joined with " - ", as in the other experience rows.
        holder.setText(R.id.tv_time, data.getStart_time() + " - " + data.getEnd_time());
        holder.setText(R.id.tv_content, data.getContent());
    }
}
