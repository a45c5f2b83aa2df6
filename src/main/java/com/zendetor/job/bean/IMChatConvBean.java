/*
 * A conversation as the chat screen is handed it (imConv with its start time, the peer's resume),
 * and the shape of the message bodies read into it: a location (name, address), a video call
 * (videoCallBean) and an accepted WeChat exchange (the sender's and the receiver's WeChat ids).
 */
package com.zendetor.job.bean;

import com.zendetor.job.bean.chat.ChatMsgResumeInfo;

public class IMChatConvBean {
    private String name;
    private String address;
    private String outWechatNum;
    private String inWechatNum;
    private VideoCallBean videoCallBean;
    private ImConv imConv;
    private ChatMsgResumeInfo resume;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOutWechatNum() {
        return outWechatNum;
    }

    public String getInWechatNum() {
        return inWechatNum;
    }

    public VideoCallBean getVideoCallBean() {
        return videoCallBean;
    }

    public ImConv getImConv() {
        return imConv;
    }

    public ChatMsgResumeInfo getResume() {
        return resume;
    }

    public static class VideoCallBean {
        private String message;

        public String getMessage() {
            return message;
        }
    }

    public static class ImConv {
        private String created_at;

        public String getCreated_at() {
            return created_at;
        }
    }
}
