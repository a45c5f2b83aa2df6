/*
 * One resume field in the invite list: its name on a check box that shows whether it is chosen,
 * greyed out when it cannot be asked for. Taps go to the adapter's item click.
 */
package com.zendetor.job.ui.company.resumes.invitecomplete;

import android.widget.CheckBox;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.job.R;
import com.zendetor.job.bean.InviteCompleteResumeBean;

public class InviteCompleteResumeBinder extends QuickItemBinder<InviteCompleteResumeBean> {

    @Override
    public int getLayoutId() {
        return R.layout.item_invite_complete_resume;
    }

    @Override
    public void convert(BaseViewHolder holder, InviteCompleteResumeBean data) {
        CheckBox checkBox = holder.getView(R.id.cb_item);
        checkBox.setText(data.getName());
        checkBox.setChecked(data.isSelect());
        checkBox.setEnabled(data.isEnable());
    }
}
