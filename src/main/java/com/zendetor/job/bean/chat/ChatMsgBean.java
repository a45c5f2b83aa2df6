/*
 * Models one chat message with a numeric type code, drawn from the constants below, and timestamps
 * kept as strings. The getters for send_at convert it through FormatDateUtils: one yields a
 * relative-time string and the other a Date, so callers never see the raw send string through
 * them. isPeerRead compares the peer's read time against the send time to decide whether the other
 * side has read the message.
 */
package com.zendetor.job.bean.chat;

import com.blankj.utilcode.util.StringUtils;
import com.zendetor.job.utils.FormatDateUtils;

import java.io.Serializable;
import java.util.Date;

public class ChatMsgBean implements Serializable {
    /**
     *"id": 18400,
     * "from_id": 265,
     * "from_type": "jobseeker",
     * "from_name": "1",
     * "from_avatar": null,
     * "from_gender": 1,//性别：1=男，2=女，3=第三种性别
     * "conv_id": 1,
     * "profile_id": "1",//个人id，求职者ID，即user_id
     * "type": 1  ,//type =2,数据是职位数据类型，type =3,数据是简历数据类型,type=4,邀约面试会话消息,type=5,接受面试邀约消息,type=6,定位消息,type=7图片消息，type=8,发送微信索取提示语,type=9,拒绝交换微信提示语
     * "body": "4",
     * "send_at": "2022-07-19 15:31:31",
     * "send_at_timestamp": 1658215891,
     * "read_at": null,
     * "other_read_at": "2022-07-19 15:31:31",
     * "created_at": "2022-07-19T15:31:31.000000Z",
     * "updated_at": "2022-07-19T15:31:31.000000Z",
     **/
    public static final int MSG_TYPE_REVOKED = -1;
    /**
     * Codes compared against the type field; the revoked code above is -1, apart from the positive
     * codes 1 to 14 listed here.
     */
    public static final int MSG_TYPE_TEXT = 1;
    public static final int MSG_TYPE_JOB = 2;
    public static final int MSG_TYPE_RESUME = 3;
    public static final int MSG_TYPE_INVITE_INTERVIEW = 4;//邀约面试
    public static final int MSG_TYPE_ACCEPT_INVITE_INTERVIEW = 5;//接受面试邀约
    public static final int MSG_TYPE_LOCATION = 6;//定位消息
    public static final int MSG_TYPE_IMAGE = 7;//图片消息
    public static final int MSG_TYPE_EXCHANGE_WECHAT_REQUEST_TIPS = 8;//发送微信索取提示语
    public static final int MSG_TYPE_EXCHANGE_WECHAT_WX_REJECT = 9;//拒绝交换微信提示语
    public static final int MSG_TYPE_INVITE_RESUME = 10;//邀请求职者投简历
    public static final int MSG_TYPE_AUTO_REPLY = 11;//机器人自动回复消息，如：“猜TA对您可能感兴趣////您对这些公司投递过简历，看下别人怎么写？”下面卡片消息
    public static final int MSG_TYPE_ACCEPT_SEND_RESUME = 12;
    public static final int MSG_TYPE_NOTIFY = 13;//系统通知消息
    public static final int MSG_TYPE_PHONE_CONTRACT_ME = 14;

    private String body;
    private int conv_id;
    private String created_at;
    private String from_avatar;
    private int from_gender;
    private int from_id;
    private String from_name;
    private String from_type;
    private int id;
    private String other_read_at;
    private String profile_id;
    private String read_at;
    private String send_at;

    /**
     * Returns a relative-time string built from send_at, not the stored value, so code that needs
     * the original text cannot get it here even though setSend_at stores the raw string.
     */
    public String getSend_at() {
        return FormatDateUtils.getRelativeTime(send_at);
    }

    /**
     * Builds its Date by parsing send_at; the send_at_timestamp field is not read here.
     */
    public Date getSend_at_timestamp() {
        return FormatDateUtils.getDate(send_at);
    }

    private String send_at_timestamp;
    private int type;
    private String updated_at;

    /**
     * The getter and setter are named isExchangeWechatReply and setExchangeWechatReply, the bean
     * convention for a boolean property called exchangeWechatReply.
     */
    private boolean isExchangeWechatReply;//是否是发送微信回复

    public boolean isExchangeWechatReply() {
        return isExchangeWechatReply;
    }

    public void setExchangeWechatReply(boolean exchangeWechatReply) {
        isExchangeWechatReply = exchangeWechatReply;
    }

    public String getBody() {
        return body;
    }

    public int getConv_id() {
        return conv_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public int getFrom_gender() {
        return from_gender;
    }

    public int getFrom_id() {
        return from_id;
    }

    public String getFrom_name() {
        return from_name;
    }

    public String getFrom_type() {
        return from_type;
    }

    public int getId() {
        return id;
    }

    public String getOther_read_at() {
        return other_read_at;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public String getRead_at() {
        return read_at;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setConv_id(int conv_id) {
        this.conv_id = conv_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public void setFrom_gender(int from_gender) {
        this.from_gender = from_gender;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOther_read_at(String other_read_at) {
        this.other_read_at = other_read_at;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public void setRead_at(String read_at) {
        this.read_at = read_at;
    }

    public void setSend_at(String send_at) {
        this.send_at = send_at;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * True only when neither send_at nor other_read_at is blank and the parsed read
     * time is not earlier than the parsed send time, so equal times count as read. Example: a read
     * 2 seconds after sending gives a difference of 2000 ms, which is at least 0, so true; a read
     * 1 second before the send gives -1000 and false.
     */
    public boolean isPeerRead() {
        // Short-circuit order matters: both blank checks run first, so FormatDateUtils.getDate is
        // only called once both strings pass them.
        return !StringUtils.isTrimEmpty(send_at) && !StringUtils.isTrimEmpty(other_read_at) && FormatDateUtils.getDate(other_read_at).getTime() - FormatDateUtils.getDate(send_at).getTime() >= 0;
    }
}
