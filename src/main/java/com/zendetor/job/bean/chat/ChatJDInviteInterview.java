/*
 * The body of an interview invitation: when (date) and where, the contact and a remark, its status
 * (1 = accepted) and updated_at (at or above 0 once the invitation has expired). msgId is the
 * message's id, set by the list, not read from the body.
 */
package com.zendetor.job.bean.chat;

public class ChatJDInviteInterview {
    private int msgId;
    private String date;
    private String address;
    private String contact_name;
    private String mobile;
    private String remark;
    private int status;
    private long updated_at;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdated_at() {
        return updated_at;
    }
}
