/*
 * One conversation: loads its messages from the server (conv_id from the intent) into ChatJDAdapter
 * and answers the rows' actions. Accepting an interview, sending a resume on invitation and
 * accepting (with the user's WeChat id, asked by InputViewPopup) or refusing a WeChat exchange go
 * to the server through chatAction, and the list is loaded again once it answers.
 */
package com.zendetor.job.ui.chat_jiedian

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.bean.IMChatConvBean
import com.zendetor.job.bean.chat.ChatJDContractMeBean
import com.zendetor.job.bean.chat.ChatJDInviteInterview
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean
import com.zendetor.job.bean.chat.ChatMsgBean
import com.zendetor.job.bean.chat.ChatMsgResumeInfo
import com.zendetor.job.bean.event.AcceptJDExchangeWechatEvent
import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent
import com.zendetor.job.databinding.ActivityChatJdBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDAdapter
import com.zendetor.job.ui.chat_jiedian.adapter.ChatJDItemChildListener
import com.zendetor.job.ui.company.resumes.details.ResumeDetailsActivity
import com.zendetor.job.utils.CallPhoneUtils
import com.zendetor.job.utils.JDToastUtils
import com.zendetor.job.utils.MyUtils
import com.zendetor.job.widget.popup.InputViewPopup

/**
 * skipTo packs the conversation id, peer avatar and name, and the optional conversation JSON into
 * the intent. initData builds the adapter from them and observes the message and action answers;
 * loadData asks for the messages. setListener listens for the WeChat events the rows post on
 * LiveEventBus, while the other row callbacks from ChatJDItemChildListener copy text, dial a
 * phone, open a resume or send an action. Every successful action triggers a full reload of the
 * list.
 */
class ChatJDActivity : BaseActivity<MainViewModel, ActivityChatJdBinding>(), ChatJDItemChildListener {
    companion object {
        private const val EXTRA_CONV_ID = "conv_id"
        private const val EXTRA_AVATAR = "avatar"
        private const val EXTRA_NAME = "name"
        private const val EXTRA_CONV = "conv"

        /** conv is the conversation as JSON (IMChatConvBean), or null. */
        fun skipTo(context: Context, convId: String, avatar: String?, name: String?, conv: String?) {
            context.startActivity(
                Intent(context, ChatJDActivity::class.java).putExtra(EXTRA_CONV_ID, convId)
                    .putExtra(EXTRA_AVATAR, avatar).putExtra(EXTRA_NAME, name).putExtra(EXTRA_CONV, conv)
            )
        }
    }

    private lateinit var mAdapter: ChatJDAdapter

    override fun getViewBinding(): ActivityChatJdBinding = ActivityChatJdBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        mAdapter = ChatJDAdapter(intent.getStringExtra(EXTRA_AVATAR) ?: "", intent.getStringExtra(EXTRA_NAME) ?: "")
        // Parsed only when present, so without it mImChatConvBean stays null and the avatar tap
        // below has no conversation resume to fall back on.
        intent.getStringExtra(EXTRA_CONV)?.let { mAdapter.mImChatConvBean = GsonUtils.fromJson(it, IMChatConvBean::class.java) }
        mAdapter.setChatItemChildListener(this)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = mAdapter

        mViewModel.chatMessagesLiveData.observe(this) {
            it.handler(object : OnCallback<List<ChatMsgBean?>>() {
                override fun onSuccess(data: List<ChatMsgBean?>) {
                    // The empty layout is set before setList, so an empty answer shows it instead
                    // of a blank list.
                    if (data.isEmpty()) {
                        mAdapter.setEmptyView(R.layout.empty)
                    }
                    mAdapter.setList(data)
                }
            })
        }
        mViewModel.chatActionLiveData.observe(this) {
            it.handler(object : OnCallback<String?>() {
                override fun onSuccess(data: String?) {
                    // A successful action reloads the whole conversation from the server; a failed
                    // one leaves the list as it is.
                    loadData()
                }
            })
        }
    }

    override fun loadData() {
        // A missing conv_id extra is sent as an empty string.
        mViewModel.getChatMessages(intent.getStringExtra(EXTRA_CONV_ID) ?: "")
    }

    override fun setListener() {
        // Both observers are tied to this activity's lifecycle. Accepting first asks for the
        // user's WeChat id in InputViewPopup, and the request goes out only when the popup hands a
        // value back.
        LiveEventBus.get(AcceptJDExchangeWechatEvent::class.java).observe(this) { event ->
            XPopup.Builder(this).asCustom(InputViewPopup(this) { wechat ->
                chatAction(event.msgId, "accept_wechat", wechat)
            }).show()
        }
        LiveEventBus.get(RefuseJDExchangeWechatEvent::class.java).observe(this) {
            chatAction(it.msgId, "reject_wechat", null)
        }
    }

    private fun chatAction(msgId: Int, action: String, wechat: String?) {
        // msg_id and action always go; wechat is added only when given, so a refusal and the other
        // actions carry just two keys.
        val params = hashMapOf<String, Any>("msg_id" to msgId, "action" to action)
        wechat?.let { params["wechat"] = it }
        mViewModel.chatAction(params)
    }

    /**
     * Returns true so the long press counts as handled.
     */
    private fun copy(text: String?): Boolean {
        MyUtils.setClipText(this, text)
        JDToastUtils.showCenterToast("复制成功")
        return true
    }

    override fun onTextLongClickListener(itemView: View, position: Int): Boolean =
        copy(mAdapter.data[position]?.body)

    override fun onLocationLongClickListener(itemView: View, position: Int): Boolean =
        copy(mAdapter.data[position]?.body?.let { GsonUtils.fromJson(it, IMChatConvBean::class.java).address })

    override fun onReceiveInvitationListener(bean: ChatJDInviteInterview, position: Int) {
        // Uses the msgId the list stored in the bean, not the row's position.
        chatAction(bean.msgId, "accept_interview", null)
    }

    override fun onReceiveResumeSendListener(bean: ChatJDInviteResumeBean, position: Int) {
        // Takes the id of the row itself; a null row at that position sends nothing.
        chatAction(mAdapter.data[position]?.id ?: return, "accept_send_resume", null)
    }

    override fun onPleaseContractMeCallPhone(infoId: Int) {
        // The row hands only the card's info id: its phone is read from the card with that id.
        val card = mAdapter.data.filter { it?.type == ChatMsgBean.MSG_TYPE_PHONE_CONTRACT_ME }
            .map { GsonUtils.fromJson(it!!.body, ChatJDContractMeBean::class.java) }
            .firstOrNull { it.info_id == infoId } ?: return
        // With cards of info_id 3 and 7 and infoId 7, the second card's contact name and phone are
        // used; if no card matches, the elvis return above skips the call.
        CallPhoneUtils.call(this, card.contact_name, card.phone)
    }

    // A tap on the peer's avatar hands no resume: the conversation's is opened.
    override fun onSkipResumeDetailsListener(resumeInfo: ChatMsgResumeInfo?, position: Int) {
        // Uses the handed resume first, then the conversation's resume parsed in initData; with
        // neither, nothing opens.
        ResumeDetailsActivity.skipTo(this, (resumeInfo ?: mAdapter.mImChatConvBean?.resume ?: return).id)
    }

    override fun onSkipJDResumeDetailsListener(resumeBean: ChatMsgResumeInfo?, position: Int) {
        // A null resume opens nothing.
        ResumeDetailsActivity.skipTo(this, resumeBean?.id ?: return)
    }

    // The project has no job, company or map screen to open for these.
    override fun onSkipJobDetailsListener(jobBean: Any?, position: Int) {}

    override fun onSkipCompanyDetailsListener(companyBean: Any?, position: Int) {}

    override fun onSkipLocationDetailListener(bean: IMChatConvBean?, position: Int) {}
}
