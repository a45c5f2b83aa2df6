/*
 * The server's answer to a resume download: where the PDF can be fetched.
 */
package com.zendetor.job.bean;

public class DownloadResumeBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
