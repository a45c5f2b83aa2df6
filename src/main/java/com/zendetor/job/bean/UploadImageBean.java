/*
 * An uploaded image as the server stored it: its id and the URL serving it.
 */
package com.zendetor.job.bean;

public class UploadImageBean {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
