/*
 * Renders a chat conversation as a list of message rows. getItemType turns each ChatMsgBean's
 * numeric type, plus whether from_type is "self", into a view-type code, and the init block pairs
 * every code with a layout. convert branches on the holder's view type. Bubble-style rows build a
 * content view with a builder method and swap it into the chat_item_layout_content FrameLayout,
 * while tip-style rows only set text on item_tv_revoke. Taps go to the ChatJDItemChildListener
 * given to setChatItemChildListener, or, for WeChat exchange answers, out as LiveEventBus events.
 * Whether the account is a company, read once at construction, decides avatars, card states and
 * which action buttons appear.
 */
package com.zendetor.job.ui.chat_jiedian.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.IMChatConvBean
import com.zendetor.job.bean.chat.ChatJDContractMeBean
import com.zendetor.job.bean.chat.ChatJDImageBean
import com.zendetor.job.bean.chat.ChatJDInviteInterview
import com.zendetor.job.bean.chat.ChatJDInviteResumeBean
import com.zendetor.job.bean.chat.ChatJDJobBean
import com.zendetor.job.bean.chat.ChatMsgBean
import com.zendetor.job.bean.chat.ChatMsgResumeInfo
import com.zendetor.job.bean.event.AcceptJDExchangeWechatEvent
import com.zendetor.job.bean.event.RefuseJDExchangeWechatEvent
import com.zendetor.job.databinding.ItemChatMsgCvBinding
import com.zendetor.job.databinding.ItemChatMsgImageBinding
import com.zendetor.job.databinding.ItemChatMsgInviteApplyJobBinding
import com.zendetor.job.databinding.ItemChatMsgInviteInterviewBinding
import com.zendetor.job.databinding.ItemChatMsgLocationBinding
import com.zendetor.job.databinding.ItemChatMsgTextBinding
import com.zendetor.job.databinding.ItemPleaseContractMeMsgBinding
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils
import com.zendetor.job.utils.JDToastUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.utils.MyUtils

import java.util.ArrayList

/**
 * The peer's avatar is used for plain-text rows from the peer, the exchange-request row and the
 * resume card. The peer's name appears only in the WeChat-number title.
 */
class ChatJDAdapter(private val mToImUserAvatar: String, private val mToImUserName: String) :
    BaseDelegateMultiAdapter<ChatMsgBean?, BaseViewHolder>() {

    /**
     * These codes are adapter view types and are separate from the message's own numeric type
     * field; getItemType maps one to the other. Most message types split into a self and an
     * "other" code so that each can be paired with the send or the receive layout.
     */
    companion object {
        private const val TYPE_JOB_INFO = 1000

        private const val TYPE_RECEIVER = 1002
        private const val TYPE_RESUME_INFO = 1005
        private const val TYPE_CONFIRM_INTERVIEW = 1004

        private const val TYPE_MSG_REVOKE = 1006

        private const val TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS = 1007

        private const val TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS = 1008

        private const val TYPE_MSG_EXCHANGE_WECHAT_ACCEPT = 1009

        private const val TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS = 1010

        private const val TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS = 1011

        private const val TYPE_MSG_INVITE_INTERVIEW = 1012
        private const val TYPE_MSG_INVITE_INTERVIEW_OTHER = 1015

        private const val TYPE_MSG_RESUME = 1013

        private const val TYPE_MSG_RESUME_OTHER = 1014

        private const val TYPE_MSG_IMAGE = 1016
        private const val TYPE_MSG_IMAGE_OTHER = 1017

        private const val TYPE_MSG_INVITE_RESUME = 1018
        private const val TYPE_MSG_INVITE_RESUME_OTHER = 1019

        private const val TYPE_MSG_AUTO_REPLAY = 1020
        private const val TYPE_MSG_AUTO_REPLAY_OTHER = 1021

        private const val TYPE_MSG_LOCATION = 1022

        private const val TYPE_MSG_ACCEPT_INVITE_INTERVIEW = 1023
        private const val TYPE_MSG_ACCEPT_INVITE_SEND_RESUME = 1024

        private const val TYPE_MSG_NOTIFY = 1025

        private const val TYPE_MSG_PHONE_CONTRACT_ME = 1026

        private const val TYPE_MSG_PHONE_CONTRACT_ME_OTHER = 1027

        /**
         * Also returned for null items, which convert then leaves unbound.
         */
        private const val TYPE_SENDER = 1001


        /**
         * The unknown codes 999 and 998 catch every message type that no branch of getItemType
         * matches; convert shows a fallback string for them instead of the body.
         */
        private const val TYPE_UNKNOW_RECEIVER = 999
        private const val TYPE_UNKNOW_SEND = 998
    }

    //当前公司视角 显示简历信息，获取简历的列表信息
    private var isCurrentCompanyUser = false
    /**
     * The user's own avatar URL, or an empty string when no user info exists. Plain-text rows from
     * self use it unless the account is a company.
     */
    private var mMyAvatar: String? = ""
    /**
     * Set from outside the adapter. Resume-info rows are only bound while it is non-null:
     * imConv.created_at supplies the time line and its resume supplies the person fields.
     */
    var mImChatConvBean: IMChatConvBean? = null

    init {
        //获取信息自身头像信息
        val userInfoBean = SystemConst.getUserInfoBean()
        // With no user info the account is treated as a non-company account. The flag is only
        // assigned here, so a role change needs a new adapter instance.
        isCurrentCompanyUser = userInfoBean?.isCompanyAccount ?: false

        // Falls back to an empty string, so the avatar loader gets "" rather than null when the
        // user has no avatar.
        mMyAvatar = userInfoBean?.avatar ?: ""

        //适配多类型布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ChatMsgBean?>() {
            // Returns the view type for one row. For example, a type-7 message whose from_type is
            // "self" gets TYPE_MSG_IMAGE (1016), drawn with the send layout, while a type-7
            // message from anyone else gets 1017 with the receive layout.
            override fun getItemType(data: List<ChatMsgBean?>, position: Int): Int {
                // A null entry gets TYPE_SENDER; convert returns straight away for null items, so
                // the row shows the bare send layout.
                val item = data[position] ?: return TYPE_SENDER

                // Only an exact "self" marks the message as the user's own; any other from_type
                // value is treated as the peer's.
                val isMySelf = item.from_type.equals("self")

                val itemType: Int = if (item.type == ChatMsgBean.MSG_TYPE_REVOKED) {
                    //撤回消息类型
                    TYPE_MSG_REVOKE
                } else if (item.type == ChatMsgBean.MSG_TYPE_TEXT) {
                    if (isMySelf) TYPE_SENDER else TYPE_RECEIVER
                } else if (item.type == ChatMsgBean.MSG_TYPE_JOB) {
                    //职位信息
                    if (!isMySelf && isCurrentCompanyUser && !TextUtils.isEmpty(item.from_name)) {
                        TYPE_RESUME_INFO //当前是公司视角 显示简历信息，获取简历的列表信息
                    } else {
                        TYPE_JOB_INFO
                    }
                } else if (item.type == ChatMsgBean.MSG_TYPE_RESUME) {
                    if (isMySelf) TYPE_MSG_RESUME else TYPE_MSG_RESUME_OTHER
                } else if (item.type == ChatMsgBean.MSG_TYPE_INVITE_INTERVIEW) {

                    if (isMySelf) TYPE_MSG_INVITE_INTERVIEW else TYPE_MSG_INVITE_INTERVIEW_OTHER

                } else if (item.type == ChatMsgBean.MSG_TYPE_ACCEPT_INVITE_INTERVIEW) {
                    //用户接受了面试邀请
                    TYPE_MSG_ACCEPT_INVITE_INTERVIEW

                } else if (item.type == ChatMsgBean.MSG_TYPE_LOCATION) {
                    //位置信息
                    TYPE_MSG_LOCATION
                } else if (item.type == ChatMsgBean.MSG_TYPE_IMAGE) {
                    //发送图片
                    if (isMySelf) TYPE_MSG_IMAGE else TYPE_MSG_IMAGE_OTHER
                } else if (item.type == ChatMsgBean.MSG_TYPE_EXCHANGE_WECHAT_REQUEST_TIPS) {
                    //请求交换微信
                    if (isMySelf) TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS
                    else TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS
                } else if (item.type == ChatMsgBean.MSG_TYPE_EXCHANGE_WECHAT_WX_REJECT) {
                    //拒绝或者接收微信


                    if (isMySelf) {

                        // Accept versus reject is read from the body text alone. Any body without
                        // "accept" counts as a refusal: 1011 ("you refused") for self, 1008 ("the
                        // peer refused") for the peer. A body containing "accept" gives 1009 for
                        // either side.
                        if (item.body.contains("accept")) {
                            TYPE_MSG_EXCHANGE_WECHAT_ACCEPT
                        } else {
                            TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS
                        }
                    } else {
                        if (item.body.contains("accept")) {
                            TYPE_MSG_EXCHANGE_WECHAT_ACCEPT
                        } else {
                            TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS
                        }
                    }


                } else if (item.type == ChatMsgBean.MSG_TYPE_INVITE_RESUME) {
                    //发送的 邀请投递简历
                    if (isMySelf) TYPE_MSG_INVITE_RESUME else TYPE_MSG_INVITE_RESUME_OTHER
                } else if (item.type == ChatMsgBean.MSG_TYPE_AUTO_REPLY) {
                    //发送的 自动回复
                    if (isMySelf) TYPE_MSG_AUTO_REPLAY else TYPE_MSG_AUTO_REPLAY_OTHER
                } else if (item.type == ChatMsgBean.MSG_TYPE_ACCEPT_SEND_RESUME) {
                    //用户接受投递了简历
                    TYPE_MSG_ACCEPT_INVITE_SEND_RESUME
                } else if (item.type == ChatMsgBean.MSG_TYPE_NOTIFY) {
                    //通知消息
                    TYPE_MSG_NOTIFY
                } else if (item.type == ChatMsgBean.MSG_TYPE_PHONE_CONTRACT_ME) {
                    // Returns at once rather than through itemType; both phone-contact codes share
                    // one branch in convert.
                    return if (isMySelf) TYPE_MSG_PHONE_CONTRACT_ME else TYPE_MSG_PHONE_CONTRACT_ME_OTHER

                } else if (item.type.toString() == "SWAP_WX_ACCEPT") {
                    TYPE_MSG_EXCHANGE_WECHAT_ACCEPT
                } else {
                    // For example, a type-20 message from self gets 998 and is drawn with the send
                    // layout.
                    if (isMySelf) TYPE_UNKNOW_SEND else TYPE_UNKNOW_RECEIVER
                }

                return itemType
            }
        })
        // Several codes share layouts. All tip-style codes use item_chat_msg_revoke, which is why
        // their setters all write to item_tv_revoke. Bubble codes use the base send or receive
        // layout, which provides iv_item_avatar and chat_item_layout_content. Location rows always
        // use the receive layout, whoever sent them.
        getMultiTypeDelegate()?.addItemType(TYPE_UNKNOW_SEND, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_UNKNOW_RECEIVER, R.layout.item_chat_msg_base_receive)
            ?.addItemType(TYPE_JOB_INFO, R.layout.item_chat_msg_job_info)
            ?.addItemType(TYPE_RESUME_INFO, R.layout.item_chat_msg_resume_info)
            ?.addItemType(TYPE_SENDER, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_RECEIVER, R.layout.item_chat_msg_base_receive)
            ?.addItemType(TYPE_CONFIRM_INTERVIEW, R.layout.item_chat_msg_confirm)
            ?.addItemType(TYPE_MSG_REVOKE, R.layout.item_chat_msg_revoke)
            ?.addItemType(TYPE_MSG_NOTIFY, R.layout.item_chat_msg_revoke)
            ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS, R.layout.item_chat_msg_revoke)
            ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS, R.layout.item_chat_msg_revoke)
            ?.addItemType(TYPE_MSG_EXCHANGE_WECHAT_ACCEPT, R.layout.item_chat_msg_exchange_wechat)
            ?.addItemType(
                TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS,
                R.layout.item_chat_msg_other_exchange_wechat
            )
            ?.addItemType(
                TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS,
                R.layout.item_chat_msg_revoke
            )
            ?.addItemType(TYPE_MSG_INVITE_INTERVIEW, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_MSG_INVITE_INTERVIEW_OTHER, R.layout.item_chat_msg_base_receive)

            ?.addItemType(TYPE_MSG_RESUME, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_MSG_RESUME_OTHER, R.layout.item_chat_msg_base_receive)

            ?.addItemType(TYPE_MSG_IMAGE, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_MSG_IMAGE_OTHER, R.layout.item_chat_msg_base_receive)

            ?.addItemType(TYPE_MSG_INVITE_RESUME, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_MSG_INVITE_RESUME_OTHER, R.layout.item_chat_msg_base_receive)

            ?.addItemType(TYPE_MSG_AUTO_REPLAY, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_MSG_AUTO_REPLAY_OTHER, R.layout.item_chat_msg_base_receive)

            ?.addItemType(TYPE_MSG_LOCATION, R.layout.item_chat_msg_base_receive)

            ?.addItemType(TYPE_MSG_ACCEPT_INVITE_INTERVIEW, R.layout.item_chat_msg_revoke)
            ?.addItemType(TYPE_MSG_ACCEPT_INVITE_SEND_RESUME, R.layout.item_chat_msg_revoke)

            ?.addItemType(TYPE_MSG_PHONE_CONTRACT_ME, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_MSG_PHONE_CONTRACT_ME_OTHER, R.layout.item_chat_msg_base_receive)

    }

    /**
     * Some handlers call this listener with ?. and do nothing when it is unset. The resume,
     * invite-apply, interview and job card taps use !!, so the listener has to be set before those
     * rows can be tapped.
     */
    private var mChatItemChildListener: ChatJDItemChildListener? = null

    /**
     * 设置子view点击事件监听
     */
    fun setChatItemChildListener(childListener: ChatJDItemChildListener?) {
        // Passing null turns off the ?.-guarded callbacks.
        mChatItemChildListener = childListener
    }


    /**
     * Binds one row by branching on the holder's view type, not on the message type again. Bubble
     * branches load from_avatar and replace the content view; tip branches write only text. Only
     * the final plain-text branch sets read status and the time line.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMsgBean?) {

        if (null == item) {
            return
        }

        //判断消息是不是单方面显示
        val isMySelf = item.from_type.equals("self")

        // The body is parsed from JSON as a ChatJDJobBean; the card is only filled
        // when that call returns non-null.
        if (helper.itemViewType == TYPE_JOB_INFO) {
            //item:职位信息
            val jobInfo = GsonUtils.fromJson(item.body, ChatJDJobBean::class.java)

            if (jobInfo != null) {
                setJobInfo(helper, jobInfo, getItemPosition(item))
            }

        } else if (helper.itemViewType == TYPE_MSG_INVITE_INTERVIEW) {

            LogUtils.v("邀请面试信息------------------")
            val interviewInfo = GsonUtils.fromJson(item.body, ChatJDInviteInterview::class.java)

            // The message id is copied onto the bean so that the accept callback later receives it
            // together with the invitation.
            interviewInfo.msgId = item.id

            // Both interview branches pass false for isVideo, so the card always gets the
            // offline-interview title and icon.
            val interviewInfoView =
                setInviteInterviewInfo(interviewInfo, false, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            // Holders are recycled, so this container may still hold the card from the row it
            // showed before.
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                // Only index 0 is removed. This keeps the container at one child as long as every
                // branch adds at most one view.
                tmpViewGroup.removeViewAt(0)
            }
            if (interviewInfoView != null) {
                tmpViewGroup.addView(interviewInfoView)
            }

        } else if (helper.itemViewType == TYPE_MSG_INVITE_INTERVIEW_OTHER) {

            // Same as the self branch; the avatar side comes only from the receive layout
            // registered for 1015.
            val interviewInfo = GsonUtils.fromJson(item.body, ChatJDInviteInterview::class.java)

            interviewInfo.msgId = item.id

            val interviewInfoView =
                setInviteInterviewInfo(interviewInfo, false, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (interviewInfoView != null) {
                tmpViewGroup.addView(interviewInfoView)
            }

        } else if (helper.itemViewType == TYPE_MSG_RESUME) {
            //item:我投递的简历
            val sendResumeInfo = GsonUtils.fromJson(item.body, ChatMsgResumeInfo::class.java)

            // Builds a fresh CV card on every bind; tapping it hands the decoded resume info and
            // this position to the listener.
            val resumeCardView = setApplyJobInfo(sendResumeInfo, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (resumeCardView != null) {
                tmpViewGroup.addView(resumeCardView)
            }

        } else if (helper.itemViewType == TYPE_MSG_RESUME_OTHER) {

            val sendResumeInfo = GsonUtils.fromJson(item.body, ChatMsgResumeInfo::class.java)

            val resumeCardView = setApplyJobInfo(sendResumeInfo, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (resumeCardView != null) {
                tmpViewGroup.addView(resumeCardView)
            }

        } else if (helper.itemViewType == TYPE_RESUME_INFO) {
            // The time line and the person fields come from mImChatConvBean. Only the job title
            // and salary come from this message's body.
            LogUtils.v("mImChatConvBean?.imConv?.created_at : " + mImChatConvBean?.imConv?.created_at)
            LogUtils.v("message============303-----------========= : ${item.body}")

            var realSendAt = ""
            val conversation = mImChatConvBean

            //矫正时区
            if (conversation != null) {
                // Converts the conversation's created_at to the current zone, and the result leads
                // the "向您就以下职位发起沟通" sentence.
                realSendAt = FormatDateUtils.toCurrentZoneTime(conversation.imConv.created_at)
            }


            // Without a conversation bean nothing is set, so a recycled holder keeps the values of
            // the row it showed before.
            if (conversation != null) {
                setResumeInfo(
                    helper,
                    realSendAt,
                    getItemPosition(item),
                    item.body,
                    conversation
                )
            }
        } else if (helper.itemViewType == TYPE_CONFIRM_INTERVIEW) {
            //item:确认面试信息
            setConfirmInterview(helper, isMySelf, item.id.toLong())
        } else if (helper.itemViewType == TYPE_MSG_REVOKE) {
            //item:撤回消息
            setRevokeMessage(helper, isMySelf)

        } else if (helper.itemViewType == TYPE_MSG_NOTIFY) {
            //item:通知
            setNotifyMessage(helper, item.body)
        } else if (helper.itemViewType == TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS || helper.itemViewType == TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS || helper.itemViewType == TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS) {
            //item:交换微信请求
            setExchangeWechatTips(helper, helper.itemViewType, isMySelf)
        } else if (helper.itemViewType == TYPE_MSG_EXCHANGE_WECHAT_ACCEPT) {
            //item:对方已经同意交换微信的请求
            val chatConvBean = GsonUtils.fromJson(item.body, IMChatConvBean::class.java)
            // isMySelf decides whether the out or the in WeChat number from the decoded body is
            // shown and copied.
            setExchangeWechatSuccess(helper, chatConvBean, isMySelf)


        } else if (helper.itemViewType == TYPE_MSG_EXCHANGE_WECHAT_OTHER_REQUEST_TIPS) {
            //其他人的微信交换请求提示
            setExchangeOtherWechatTips(helper, item)
        } else if (helper.itemViewType == TYPE_MSG_INVITE_RESUME) {
            //邀请投递简历
            val bean = GsonUtils.fromJson(item.body, ChatJDInviteResumeBean::class.java)

            val view = setInviteApplyJobInfo(bean, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (view != null) {
                tmpViewGroup.addView(view)
            }

        } else if (helper.itemViewType == TYPE_MSG_INVITE_RESUME_OTHER) {

            val bean = GsonUtils.fromJson(item.body, ChatJDInviteResumeBean::class.java)

            val view =
                setInviteApplyJobInfo(bean, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (view != null) {
                tmpViewGroup.addView(view)
            }
        } else if (helper.itemViewType == TYPE_MSG_IMAGE) {
            val bean = GsonUtils.fromJson(item.body, ChatJDImageBean::class.java)

            val view =
                setImageInfo(bean, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (view != null) {
                tmpViewGroup.addView(view)
            }
        } else if (helper.itemViewType == TYPE_MSG_IMAGE_OTHER) {

            val bean = GsonUtils.fromJson(item.body, ChatJDImageBean::class.java)

            val view =
                setImageInfo(bean, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (view != null) {
                tmpViewGroup.addView(view)
            }
        } else if (helper.itemViewType == TYPE_MSG_AUTO_REPLAY) {
            //TYPE_MSG_AUTO_REPLAY

            val view = setTextContent(item.body, isMySelf, helper.itemView, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (view != null) {
                tmpViewGroup.addView(view)
            }
        } else if (helper.itemViewType == TYPE_MSG_AUTO_REPLAY_OTHER) {

            val view = setTextContent(item.body, isMySelf, helper.itemView, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (view != null) {
                tmpViewGroup.addView(view)
            }

        } else if (helper.itemViewType == TYPE_MSG_ACCEPT_INVITE_INTERVIEW || helper.itemViewType == TYPE_MSG_ACCEPT_INVITE_SEND_RESUME) {
            // Accepted-interview and accepted-resume rows reuse the tip setter, which has its own
            // cases for these two codes and uses isMySelf to pick "你" or "对方" wording.
            setExchangeWechatTips(
                helper,
                helper.itemViewType,
                isMySelf
            )
        } else if (helper.itemViewType == TYPE_MSG_LOCATION) {

            // A location body is decoded as IMChatConvBean; only its name and address are shown.
            val bean = GsonUtils.fromJson(item.body, IMChatConvBean::class.java)

            val view = setLocationInfo(bean, helper.itemView, getItemPosition(item))
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            if (view != null) {
                tmpViewGroup.addView(view)
            }
        } else if (helper.itemViewType == TYPE_MSG_PHONE_CONTRACT_ME || helper.itemViewType == TYPE_MSG_PHONE_CONTRACT_ME_OTHER) {

            LogUtils.v("message.body -002111----" + item.body)
            val bean = GsonUtils.fromJson(item.body, ChatJDContractMeBean::class.java)

            // The builder returns a non-null View, so it is added without a check.
            val view = pleaseContractMeMsg(isMySelf, bean)
            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            tmpViewGroup.addView(view)

        } else if (helper.itemViewType == TYPE_UNKNOW_SEND || helper.itemViewType == TYPE_UNKNOW_RECEIVER) {

            LogUtils.v("---------11111------" + helper.itemViewType)
            // Unknown types show the localized "unsupported in this version" string instead of the
            // body, with sender-side styling.
            val view = setTextContent(
                context.resources.getString(R.string.chat_msg_current_version_unknow),
                isMySelf,
                helper.itemView,
                getItemPosition(item)
            )

            ImgUtils.loadCircle(
                context,
                item.from_avatar,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )

            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }
            tmpViewGroup.addView(view)

        } else {
            /**
             * 根据isMySelf，判断是 自己还是对方
             */
            val currentItemPosition = getItemPosition(item)
            val itemText = item.body

            //设置文本内容
            val view = setTextContent(itemText, isMySelf, helper.itemView, currentItemPosition)

            //普通文本
            //获取头像
            val jdIcon = if (isMySelf && this.isCurrentCompanyUser) {
                // A company account's own messages show the company logo URL, falling back to the
                // message's from_avatar when there is no company bean or logo.
                val companyBean = SystemConst.getCompanyBean()
                companyBean?.logo?.url ?: item.from_avatar

            } else {
                // Otherwise the avatar comes from the user profile or the constructor, never from
                // the message.
                if (isMySelf) mMyAvatar ?: "" else mToImUserAvatar
            }


            ImgUtils.loadCircle(
                context,
                jdIcon,
                helper.getView(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )

            //点击事件
            if (!isMySelf) {
                // Tapping the peer's avatar opens resume details for a company viewer and company
                // details otherwise. Both pass a null bean and the row position.
                helper.getView<View>(R.id.iv_item_avatar).setOnClickListener {
                    if (isCurrentCompanyUser) {
                        mChatItemChildListener?.onSkipResumeDetailsListener(null, currentItemPosition)
                    } else {
                        mChatItemChildListener?.onSkipCompanyDetailsListener(null, currentItemPosition)
                    }
                }
            }

            //移除头布局
            val tmpViewGroup = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            //移除其他的view
            if (tmpViewGroup.childCount > 0) {
                tmpViewGroup.removeViewAt(0)
            }

            if (view != null) {
                tmpViewGroup.addView(view)
            }

            //设置状态
            if (isMySelf) {
                // Read status is only shown on own messages.
                setStatus(helper, item, null, view)
            }

            // Only plain-text rows set item_tv_time; the other branches leave it as their layout
            // defines it.
            setTimeText(helper, item, currentItemPosition)
        }

    }

    /**
     * 根据时间间隔是否大于5分钟，判断是否显示时间
     */
    private fun setTimeText(helper: BaseViewHolder, item: ChatMsgBean, currentItemPosition: Int) {
        // Shows the time above a message when it is at least 5 minutes after the previous entry.
        // Example: previous 10:00:00, current 10:04:59 gives a gap of 299,000 ms, below 300,000,
        // so the time is hidden; at 10:05:00 it is shown. Lists of one item and positions 0 and 1
        // always show it.
        val sendAt = item.send_at

        //显示用户聊天的时间
        if (data.size > 1 && currentItemPosition > 1) {
            // A null previous entry counts as timestamp 0, so the gap is large and the time is
            // shown.
            val lastSendAt = data[currentItemPosition - 1]?.send_at_timestamp?.time ?: 0L
            val currentSendAt = item.send_at_timestamp.time
            if (currentSendAt - lastSendAt >= 5 * 60 * 1000) {
                // setGone(id, false) makes the view visible and true hides it; the time shown is
                // the send_at string, not the timestamp.
                helper.setGone(R.id.item_tv_time, false)
                helper.setText(R.id.item_tv_time, sendAt)
            } else {
                helper.setGone(R.id.item_tv_time, true)
            }
        } else {
            helper.setGone(R.id.item_tv_time, false)
            helper.setText(R.id.item_tv_time, sendAt)
        }
    }

    /**
     * 设置已读、未读状态
     */
    private fun setStatus(
        helper: BaseViewHolder,
        item: ChatMsgBean,
        convBean: IMChatConvBean?,
        view: View
    ) {
        // Every status view is hidden first, so progress and failure icons always end up hidden;
        // only the read label comes back.
        helper.setGone(R.id.pb_sending, true)
        helper.setGone(R.id.tv_read, true)
        helper.setGone(R.id.iv_send_fail, true)
        // Read status comes only from isPeerRead: grey "已读" when read, theme-coloured "未读"
        // otherwise.
        if (item.isPeerRead) {
            helper.setGone(R.id.tv_read, false)
            helper.setTextColor(R.id.tv_read, context.getColor(R.color.color_999999))
            helper.setText(R.id.tv_read, "已读")
        } else {
            helper.setGone(R.id.tv_read, false)
            helper.setTextColor(R.id.tv_read, MyThemeUtils.mMainColorRes)
            helper.setText(R.id.tv_read, "未读")
        }
    }

    /**
     * 设置确认面试信息
     */
    private fun setConfirmInterview(helper: BaseViewHolder, isMySelf: Boolean, confirmId: Long) {
        // The wording depends only on isMySelf; confirmId does not affect the text.
        val text = if (isMySelf) "您已接受面试邀请" else "对方已接受面试邀请"
        helper.setText(R.id.tv_msg_text, text)

    }

    /**
     * 设置撤回消息
     */
    private fun setRevokeMessage(helper: BaseViewHolder, isMySelf: Boolean) {
        // Gives "你撤回了一条消息" or "对方撤回了一条消息".
        val msg = if (isMySelf) "你" else "对方"
        helper.setText(R.id.item_tv_revoke, "${msg}撤回了一条消息")
    }

    /**
     * 设置通知消息
     */
    private fun setNotifyMessage(helper: BaseViewHolder, msg: String) {
        // The message body is shown as it is.
        helper.setText(R.id.item_tv_revoke, msg)
    }

    /**
     * 设置交换微信提示
     */
    private fun setExchangeWechatTips(
        helper: BaseViewHolder,
        itemViewType: Int,
        isMySelf: Boolean
    ) {

        // Every caller passes one of the five matched codes. isMySelf changes the wording only for
        // the two acceptance codes.
        when (itemViewType) {

            TYPE_MSG_EXCHANGE_WECHAT_REQUEST_TIPS -> {
                helper.setText(R.id.item_tv_revoke, "请求交换微信已发送")
            }
            TYPE_MSG_EXCHANGE_WECHAT_REJECT_TIPS -> {
                helper.setText(R.id.item_tv_revoke, "对方拒绝了你的交换微信请求")
            }

            TYPE_MSG_EXCHANGE_WECHAT_YOUR_REJECT_TIPS -> {
                helper.setText(R.id.item_tv_revoke, "你已经成功拒绝了对方交换微信请求")
            }
            TYPE_MSG_ACCEPT_INVITE_INTERVIEW -> {

                if (isMySelf) {
                    helper.setText(R.id.item_tv_revoke, "你已接收面试邀请")
                } else {
                    helper.setText(R.id.item_tv_revoke, "对方已接收面试邀请")
                }
            }
            TYPE_MSG_ACCEPT_INVITE_SEND_RESUME -> {
                if (isMySelf) {
                    helper.setText(R.id.item_tv_revoke, "你已接收投递简历邀请")
                } else {
                    helper.setText(R.id.item_tv_revoke, "对方已接收投递简历邀请")
                }
            }
        }
    }

    /**
     * 设置对方申请交换微信的提示
     */
    private fun setExchangeOtherWechatTips(helper: BaseViewHolder, item: ChatMsgBean) {

        // Always uses the peer avatar from the constructor, not the message's from_avatar.
        ImgUtils.loadCircle(
            context,
            mToImUserAvatar,
            helper.getView(R.id.iv_item_avatar),
            R.drawable.avatat_default_circle
        )
        // A body containing "reject" or "accept" means the request has been answered. The buttons
        // are greyed and lose their listeners; otherwise they are styled as active and wired to
        // post events carrying this message's id.
        if (item.body.contains("reject") || item.body.contains("accept")) {
            helper.getView<TextView>(R.id.tv_accept).setBackgroundResource(R.drawable.bg_round_4_f2f2f2)
            helper.getView<TextView>(R.id.tv_reject).setBackgroundResource(R.drawable.bg_round_4_f2f2f2)
            helper.getView<TextView>(R.id.tv_accept).setOnClickListener(null)
            helper.getView<TextView>(R.id.tv_reject).setOnClickListener(null)
            helper.getView<TextView>(R.id.tv_accept)
                .setTextColor(context.getColor(R.color.color_CCCCCC))
            helper.getView<TextView>(R.id.tv_reject)
                .setTextColor(context.getColor(R.color.color_CCCCCC))
        } else {
            helper.getView<TextView>(R.id.tv_accept).setBackgroundResource(R.drawable.shape_0078ff_bg)
            helper.getView<TextView>(R.id.tv_reject).setBackgroundResource(R.drawable.shape_f1f8ff_bg)

            helper.getView<TextView>(R.id.tv_accept).setOnClickListener {
                showExchangeWechat(item.id)
            }
            helper.getView<TextView>(R.id.tv_reject).setOnClickListener {
                refuseExchangeWechat(item.id)
            }

            helper.getView<TextView>(R.id.tv_accept)
                .setTextColor(context.getColor(R.color.color_FFFFFF))
            helper.getView<TextView>(R.id.tv_reject)
                .setTextColor(context.getColor(R.color.color_0078FF))
        }

    }

    /**
     * 展示对方的微信号
     */
    private fun setExchangeWechatSuccess(
        helper: BaseViewHolder,
        chatConvBean: IMChatConvBean,
        isSend: Boolean,
    ) {
        LogUtils.v("isSend  : $isSend    chatConvBean.outWechatNum ${chatConvBean.outWechatNum}        chatConvBean.inWechatNum   ${chatConvBean.inWechatNum}")
        // The title always uses the constructor's peer name, whichever number is shown.
        helper.setText(R.id.tv_name, "${mToImUserName}的微信号")

        // The copy button copies the same number the row shows, then shows a centred "复制成功" toast.
        if (isSend) {
            helper.setText(R.id.tv_wechat_num, chatConvBean.outWechatNum)
            helper.getView<TextView>(R.id.tv_copy_wechat_num).setOnClickListener {
                val outWechatNum = chatConvBean.outWechatNum
                MyUtils.setClipText(context, outWechatNum)
                JDToastUtils.showCenterToast("复制成功")
            }
        } else {
            helper.setText(R.id.tv_wechat_num, chatConvBean.inWechatNum)
            helper.getView<TextView>(R.id.tv_copy_wechat_num).setOnClickListener {
                val inWechatNum = chatConvBean.inWechatNum
                MyUtils.setClipText(context, inWechatNum)
                JDToastUtils.showCenterToast("复制成功")
            }
        }
    }

    /**
     * Only posts a RefuseJDExchangeWechatEvent carrying the message id; the adapter changes no row
     * itself.
     */
    private fun refuseExchangeWechat(msgId: Int) {
        LiveEventBus.get(RefuseJDExchangeWechatEvent::class.java)
            .post(RefuseJDExchangeWechatEvent(msgId))
    }

    /**
     * Accept counterpart of the refuse event, also keyed by message id and not touching the row.
     */
    private fun showExchangeWechat(msgId: Int) {
        LiveEventBus.get(AcceptJDExchangeWechatEvent::class.java)
            .post(AcceptJDExchangeWechatEvent(msgId))
    }

    /**
     * 设置简历信息
     */
    private fun setResumeInfo(
        helper: BaseViewHolder,
        sendAt: String,
        currentItemPosition: Int,
        jobInfoStr: String,
        imConv: IMChatConvBean,
    ) {

        //职位信息
        val jobInfoBean = GsonUtils.fromJson(jobInfoStr, ChatJDJobBean::class.java)

        // Title and salary below come from this decoded body; the person details come from the
        // conversation's resume.
        LogUtils.v("jobInfoBean------------------------- : $jobInfoBean")
        val resumeBean = imConv.resume
        // The card avatar is the constructor's peer avatar, not a field of the resume.
        ImgUtils.loadCircle(
            context,
            mToImUserAvatar,
            helper.getView(R.id.iv_user_icon)
        )

        LogUtils.v("resumeBean--------resumeBean----------------- : ${resumeBean.id}")
        helper.setGone(
            R.id.tv_user_name,
            resumeBean.name != null && resumeBean.name.isBlank()
        )
        helper.setText(R.id.tv_user_name, resumeBean.name)
        helper.setGone(R.id.tv_user_age, resumeBean.age == null)
        // The age text is "<age>岁", so 28 gives "28岁"; the view is hidden when age is null.
        helper.setText(R.id.tv_user_age, "${resumeBean.age}岁")
        helper.setGone(
            R.id.tv_user_year,
            resumeBean.work_exp_value != null && resumeBean.work_exp_value.isBlank()
        )
        helper.setText(R.id.tv_user_year, resumeBean.work_exp_value)
        helper.setGone(
            R.id.tv_user_edu,
            resumeBean.edu_value != null && resumeBean.edu_value.isBlank()
        )

        helper.setText(R.id.tv_user_edu, resumeBean.edu_value)
        helper.setGone(
            R.id.tv_user_job_instant,
            resumeBean.job_instant_value != null && resumeBean.job_instant_value.isBlank()
        )
        helper.setText(R.id.tv_user_job_instant, resumeBean.job_instant_value)

        val infoCateforyArrObjList = resumeBean.infoCateforyArrObj

        if (infoCateforyArrObjList != null && infoCateforyArrObjList.size > 0) {
            val userJob = StringBuilder()

            for (i in (0 until infoCateforyArrObjList.size)) {
                if (i == infoCateforyArrObjList.size - 1) {
                    userJob.append(infoCateforyArrObjList[i].name)
                } else {
                    userJob.append(infoCateforyArrObjList[i].name)
                    userJob.append(" / ")
                }
            }

            helper.setGone(R.id.cl_user_job, false)
            helper.setText(R.id.tv_user_job, "$userJob")
            val tempValue = "${helper.getView<TextView>(R.id.tv_user_job).text}"
            LogUtils.v("userJob---------------------531---$tempValue")

            // The job line is hidden when nothing but "null" placeholders remain. For example,
            // "null / null" becomes "" after both replacements and the row is hidden.
            if (tempValue.replace("null /", "").replace("null", "").isBlank()) {
                helper.setGone(R.id.cl_user_job, true)
            } else {
                helper.setGone(R.id.cl_user_job, false)
            }
        } else {

            helper.setGone(R.id.cl_user_job, true)
        }

        // The education row appears only when the resume has education info.
        val eduInfo = resumeBean.resumeEduInfo

        if (eduInfo != null) {
            helper.setGone(R.id.cl_user_edu, false)

            // When the major is blank, only the school is shown; otherwise the
            // text is "school · major".
            if (StringUtils.isTrimEmpty(eduInfo.major)) {
                helper.setText(R.id.tv_user_school, eduInfo.school)
            } else {
                helper.setText(R.id.tv_user_school, "${eduInfo.school} · ${eduInfo.major ?: ""}")
            }

        } else {
            helper.setGone(R.id.cl_user_edu, true)
        }


        // sendAt is the zone-corrected conversation start, so every resume card in one
        // conversation shows the same time.
        var time = "$sendAt 向您就以下职位发起沟通"
        helper.setText(R.id.tv_user_time, time)

        //设置职位信息相关
        helper.setText(R.id.tv_job_title, jobInfoBean?.title ?: "")
        helper.setText(R.id.tv_job_price, jobInfoBean?.salary_display ?: "")

        // The tap hands over the conversation's resume bean, not data from this message.
        helper.getView<View>(R.id.cl_resume_info).setOnClickListener {
            mChatItemChildListener?.onSkipJDResumeDetailsListener(resumeBean, currentItemPosition)
        }
    }

    /**
     * 设置我申请的职位信息，展示简历信息
     */
    private fun setApplyJobInfo(resumeInfo: ChatMsgResumeInfo, position: Int): View {
        // Inflates a new card on every bind; the resume owner's name fills both the "<name>的简历"
        // title and the job-name line.
        val binding = ItemChatMsgCvBinding.inflate(LayoutInflater.from(context))
        binding.tvCvName.text = "${resumeInfo.name}的简历"
        binding.tvCvJobName.text = resumeInfo.name
        binding.tvCvJobIntroduction.text = resumeInfo.catalog

        //点击事件触发
        binding.clCv.setOnClickListener {
            // Needs the listener set, since !! is used.
            mChatItemChildListener!!.onSkipResumeDetailsListener(resumeInfo, position)
        }
        return binding.root
    }

    /**
     * 设置对方邀请投递的简历
     */
    private fun setInviteApplyJobInfo(resumeInfo: ChatJDInviteResumeBean, position: Int): View {
        // Builds a job card that shows either a status line or a send-CV button, depending on role
        // and invitation state.
        val binding = ItemChatMsgInviteApplyJobBinding.inflate(LayoutInflater.from(context))

        binding.tvJobName.text = resumeInfo.title
        binding.tvJobPrice.text = resumeInfo.salary_display
        // When the region is blank, it is replaced with "不限" on the bean itself, so
        // the change stays on that object after binding.
        if (StringUtils.isTrimEmpty(resumeInfo.region)) {
            resumeInfo.region = "不限"
        }
        // Example: region "不限", work_years "3年", edu "本科" gives "不限 | 3年 | 本科".
        binding.tvJobTags.text = "${resumeInfo.region} | ${resumeInfo.work_years} | ${resumeInfo.edu}"
        // A company account only sees the status: green "已投递简历" once isReceiveInvitation is set,
        // grey "等待对方投递" until then.
        if (isCurrentCompanyUser) {
            binding.clJobState.visibility = View.VISIBLE
            binding.btnSendCv.visibility = View.GONE

            if (resumeInfo.isReceiveInvitation) {
                binding.tvJobState.text = "已投递简历"
                binding.tvJobState.setTextColor(context.getColor(R.color.color_4BB59D))
            } else {
                binding.tvJobState.text = "等待对方投递"
                binding.tvJobState.setTextColor(context.getColor(R.color.color_999999))
            }

        } else {

            // A non-company viewer gets the send-CV button only while the invitation is not yet
            // received. The button forwards the bean and position to onReceiveResumeSendListener.
            if (resumeInfo.isReceiveInvitation) {
                binding.tvJobState.text = "已投递简历"
                binding.tvJobState.setTextColor(context.getColor(R.color.color_4BB59D))
                binding.clJobState.visibility = View.VISIBLE
                binding.btnSendCv.visibility = View.GONE

            } else {
                binding.clJobState.visibility = View.GONE
                binding.btnSendCv.visibility = View.VISIBLE

                //接受投递操作
                binding.btnSendCv.setOnClickListener {
                    mChatItemChildListener!!.onReceiveResumeSendListener(resumeInfo, position)
                }
            }
        }

        //点击职位信息，显示职位详情
        binding.clJobInfo.setOnClickListener {
            // Job details open from the invitation bean, whichever branch above ran.
            mChatItemChildListener!!.onSkipJobDetailsListener(resumeInfo, position)
        }

        return binding.root
    }

    /**
     * 设置面试邀请信息
     */
    private fun setInviteInterviewInfo(
        resumeInfo: ChatJDInviteInterview,
        isVideo: Boolean,
        position: Int
    ): View {

        // isVideo chooses between the video icon with "视频面试邀请" and the message icon with "线下面试邀请".
        val binding = ItemChatMsgInviteInterviewBinding.inflate(LayoutInflater.from(context))
        binding.ivTitleIcon.setImageResource(if (isVideo) R.drawable.ic_video_black else R.drawable.ic_message_black)
        binding.tvTitleText.text = if (isVideo) "视频面试邀请" else "线下面试邀请"
        // The date is zone-converted only when it is not blank; otherwise the time
        // view keeps its inflated text.
        if (!StringUtils.isTrimEmpty(resumeInfo.date)) {
            binding.tvInterviewTime.text =
                FormatDateUtils.toCurrentZoneTime(resumeInfo.date)
        }
        binding.tvInterviewAddress.text = resumeInfo.address

        // The contact string is mobile, or remark when mobile is null, and it goes back to mobile
        // when that string is blank.
        var contactText = resumeInfo.mobile
        if (contactText == null) {
            contactText = resumeInfo.remark
        }

        if (StringUtils.isTrimEmpty(contactText)) {
            contactText = resumeInfo.mobile
        }

        // Example: contact_name "HR" and contact string "x" give "HR(x)"; a null contact string
        // gives just "HR", and a null name gives "(x)".
        binding.tvInterviewer.text = ((resumeInfo.contact_name ?: "")
                + (contactText?.let { "($it)" } ?: ""))

        // The remark text and its icon are shown or hidden together.
        if (TextUtils.isEmpty(resumeInfo.remark)) {
            binding.tvRemark.visibility = View.GONE
            binding.ivRemark.visibility = View.GONE
        } else {
            binding.tvRemark.visibility = View.VISIBLE
            binding.ivRemark.visibility = View.VISIBLE
            binding.tvRemark.text = resumeInfo.remark

        }


        //设置 我的也只是显示状态就行

        if (isCurrentCompanyUser) {
            //公司用户,不需要接受邀请
            binding.clJobState.visibility = View.VISIBLE
            // Companies never get the accept button, whatever the status.
            binding.btnReceiveInvitation.visibility = View.GONE

            // Status 1 means accepted for both roles. Otherwise the updated_at check picks between
            // the expired label and the waiting state.
            if (resumeInfo.status == 1) {
                binding.tvJobState.text = "已接收邀请"
                binding.tvJobState.setTextColor(context.getColor(R.color.color_4BB59D))
            } else {
                if (resumeInfo.updated_at >= 0L) {
                    binding.tvJobState.text = "邀请已过期"
                    binding.tvJobState.setTextColor(context.getColor(R.color.color_999999))
                    binding.btnReceiveInvitation.visibility = View.GONE
                } else {
                    binding.tvJobState.text = "等待对方接收"
                    binding.tvJobState.setTextColor(context.getColor(R.color.color_999999))
                }
             }

        } else {
            //判断用户状态,如果已经接受就不需要接收
            if (resumeInfo.status == 1) {
                binding.tvJobState.text = "已接收邀请"
                binding.tvJobState.setTextColor(context.getColor(R.color.color_4BB59D))
                binding.clJobState.visibility = View.VISIBLE
                binding.btnReceiveInvitation.visibility = View.GONE
            } else {
                if (resumeInfo.updated_at >= 0L) {
                    binding.tvJobState.text = "邀请已过期"
                    binding.tvJobState.setTextColor(context.getColor(R.color.color_999999))
                    binding.btnReceiveInvitation.visibility = View.GONE
                } else {
                    // Only in this branch is the accept button shown, and it replaces the status
                    // row.
                    binding.clJobState.visibility = View.GONE
                    binding.btnReceiveInvitation.visibility = View.VISIBLE
                    //接受面试邀请
                    binding.btnReceiveInvitation.setOnClickListener {
                        // Forwards the invitation, with its msgId set in convert, and the
                        // position; !! needs the listener set.
                        mChatItemChildListener!!.onReceiveInvitationListener(resumeInfo, position)
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * 设置职位信息
     */
    private fun setJobInfo(helper: BaseViewHolder, jobBean: ChatJDJobBean?, currentPosition: Int) {
        // A null bean leaves the recycled holder's previous text and tags in place.
        if (jobBean != null) {
            helper.setText(R.id.tv_cv_title, jobBean.title)
            helper.setText(R.id.tv_job_price, jobBean.salary_display)
            helper.setText(R.id.tv_job_company, jobBean.company_name)

            val jobTagsView = helper.getView<LabelsView>(R.id.lv_tags)
            val jobTags = ArrayList<String>()

            // Only non-empty values become tags, always in the order region, work years,
            // education. For example, an empty region gives two labels.
            if (!TextUtils.isEmpty(jobBean.region)) {
                jobTags.add(jobBean.region)
            }

            if (!TextUtils.isEmpty(jobBean.work_years)) {
                jobTags.add(jobBean.work_years)
            }

            if (!TextUtils.isEmpty(jobBean.edu)) {
                jobTags.add(jobBean.edu)
            }

            jobTagsView.setLabels(jobTags)

            helper.getView<View>(R.id.cl_job_info).setOnClickListener {
                // !! dereference; the listener must be set before the card is tapped.
                mChatItemChildListener!!.onSkipJobDetailsListener(jobBean, currentPosition)
            }
        }

    }

    /**
     * 设置文本信息
     */
    private fun setTextContent(
        itemText: String,
        isMySelf: Boolean,
        itemView: View,
        currentItemPosition: Int
    ): View {
        // Inflates a standalone text bubble that convert puts into the row's content container.
        val binding = ItemChatMsgTextBinding.inflate(LayoutInflater.from(context))
        binding.tvMsgText.text = itemText

        if (isMySelf) {
            // Own messages align right on the send background, and MyThemeUtils.setShapeColor
            // recolours that background. Peer messages align left on the receive background.
            binding.llText.gravity = Gravity.END
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_send_bg)
            binding.tvMsgText.setTextColor(context.getColor(R.color.color_FEFFFE))
            MyThemeUtils.setShapeColor(binding.tvMsgText.background)
        } else {
            binding.llText.gravity = Gravity.START
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_receive_bg)
            binding.tvMsgText.setTextColor(context.getColor(R.color.color_333333))
        }

        //长按事件
        binding.tvMsgText.setOnLongClickListener {
            // Passes the whole row view, not the bubble. It returns false when no listener is set,
            // so the long press is not consumed.
            mChatItemChildListener?.onTextLongClickListener(itemView, currentItemPosition) ?: false
        }

        return binding.root
    }

    /**
     * 设置图片信息
     */
    private fun setImageInfo(imageBean: ChatJDImageBean, position: Int): View {
        // Glide loads the image URL into the bubble; a tap opens the image viewer with the same
        // URL, anchored on that view.
        val binding = ItemChatMsgImageBinding.inflate(LayoutInflater.from(context))

        //加载
        Glide.with(context).load(imageBean.url).into(binding.ivImage)

        //显示图片
        binding.ivImage.setOnClickListener {
            DialogUtils.showImageViewer(context, binding.ivImage, imageBean.url)
        }

        return binding.root
    }

    /**
     * 设置位置信息
     */
    private fun setLocationInfo(
        bean: IMChatConvBean,
        itemView: View,
        currentItemPosition: Int
    ): View {

        val binding = ItemChatMsgLocationBinding.inflate(LayoutInflater.from(context))

        // A null address shows as an empty string; the name is set as it is.
        binding.tvTitle.text = bean.name
        binding.tvAddress.text = bean.address ?: ""

        binding.llLocation.setOnClickListener {
            // Tap and long press both report this row's position; a tap also passes the decoded
            // bean.
            mChatItemChildListener?.onSkipLocationDetailListener(bean, currentItemPosition)
        }

        //长按事件
        binding.llLocation.setOnLongClickListener {
            // Long press passes the row view and returns false when no listener is set.
            mChatItemChildListener?.onLocationLongClickListener(itemView, currentItemPosition) ?: false
        }

        return binding.root
    }

    /**
     * 设置视频通话信息
     */
    private fun setVideoCallInfo(
        convBean: IMChatConvBean,
        itemView: View,
        isMySelf: Boolean,
        currentItemPosition: Int
    ): View {

        // A null videoCallBean or message falls back to "未知消息" and then uses the ordinary text
        // bubble.
        val itemText = convBean.videoCallBean?.message
        return setTextContent(itemText ?: "未知消息", isMySelf, itemView, currentItemPosition)
    }

    /**
     * 设置请联系我的消息
     */
    private fun pleaseContractMeMsg(
        isMySelf: Boolean,
        bean: ChatJDContractMeBean,
    ): View {

        // Labels are prefixed as "联系人 ：" and "联系电话 ：" followed by the bean's values.
        val binding = ItemPleaseContractMeMsgBinding.inflate(LayoutInflater.from(context))
        binding.tvContractName.text = "联系人 ：" + bean.contact_name
        binding.tvContractPhone.text = "联系电话 ：" + bean.phone
        binding.tvTipsContent.text = getContractTips(bean)

        // Company accounts never see the call button; everyone else does.
        if (SystemConst.isCompany()) {
            binding.tvCallPhone.visibility = View.GONE
        } else {
            binding.tvCallPhone.visibility = View.VISIBLE
        }

        binding.tvCallPhone.setOnClickListener {
            mChatItemChildListener?.onPleaseContractMeCallPhone(bean.info_id)
        }

        return binding.root
    }

    /**
     * Companies see tips_company and every other account sees tips_resume, using the same
     * SystemConst.isCompany check as the call button.
     */
    private fun getContractTips(bean: ChatJDContractMeBean): String {
        return if (SystemConst.isCompany()) {
            bean.tips_company
        } else {
            bean.tips_resume
        }
    }


}
