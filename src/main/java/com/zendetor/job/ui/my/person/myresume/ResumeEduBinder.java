/*
 * A row of the resume list showing an education entry.
 */
package com.zendetor.job.ui.my.person.myresume;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.ResumeBean;

/**
 * Shares item_resume_exp with the work, project and training rows, but education entries have no
 * content line.
 */
public class ResumeEduBinder extends QuickItemBinder<ResumeBean.Educations> {

    @Override
    public int getLayoutId() {
        return R.layout.item_resume_exp;
    }

    @Override
    public void convert(BaseViewHolder holder, ResumeBean.Educations data) {
        // The school, major and edu_value are joined with " · ", so school A, major B and level C
        // show "A · B · C".
        holder.setText(R.id.tv_name, data.getSchool() + " · " + data.getMajor() + " · " + data.getEdu_value());
        holder.setText(R.id.tv_time, data.getStart_time() + " - " + data.getEnd_time());
        // The shared layout's content line is hidden because education entries have no
        // description.
        holder.setGone(R.id.tv_content, true);
    }
}
