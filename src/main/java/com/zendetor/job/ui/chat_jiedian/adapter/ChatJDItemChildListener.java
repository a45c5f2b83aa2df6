/*
 * What ChatJDAdapter hands the screen when a part of a message row is tapped or long-pressed; each
 * call carries the row's decoded bean (or view) and its adapter position.
 */
package com.zendetor.job.ui.chat_jiedian.adapter;

import android.view.View;

import com.zendetor.job.bean.IMChatConvBean;
import com.zendetor.job.bean.chat.ChatJDInviteInterview;
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean;
import com.zendetor.job.bean.chat.ChatMsgResumeInfo;

public interface ChatJDItemChildListener {
    /** jobBean is a ChatJDJobBean or a ChatJDInviteResumeBean. */
    void onSkipJobDetailsListener(Object jobBean, int position);

    void onSkipResumeDetailsListener(ChatMsgResumeInfo resumeInfo, int position);

    /** resumeBean is the conversation's resume. */
    void onSkipJDResumeDetailsListener(ChatMsgResumeInfo resumeBean, int position);

    void onSkipCompanyDetailsListener(Object companyBean, int position);

    void onSkipLocationDetailListener(IMChatConvBean bean, int position);

    void onReceiveInvitationListener(ChatJDInviteInterview bean, int position);

    void onReceiveResumeSendListener(ChatJDInviteResumeBean bean, int position);

    boolean onTextLongClickListener(View itemView, int position);

    boolean onLocationLongClickListener(View itemView, int position);

    void onPleaseContractMeCallPhone(int infoId);
}
