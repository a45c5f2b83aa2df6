/*
 * The body of an image message: the image's URL.
 */
package com.zendetor.job.bean.chat;

public class ChatJDImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
