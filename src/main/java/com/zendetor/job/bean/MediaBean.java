/*
 * A picked photo or video, as the app hands it on: the local path it can be read from.
 */
package com.zendetor.job.bean;

public class MediaBean {
    private String availablePath;

    public String getAvailablePath() {
        return availablePath;
    }

    public void setAvailablePath(String availablePath) {
        this.availablePath = availablePath;
    }
}
