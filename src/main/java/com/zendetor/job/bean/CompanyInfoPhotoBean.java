/*
 * A photo tile of a photo grid: the stored image's id and URL, and whether it can be deleted.
 */
package com.zendetor.job.bean;

public class CompanyInfoPhotoBean {
    private final String id;
    private final String url;
    private final boolean deletable;

    public CompanyInfoPhotoBean(String id, String url, boolean deletable) {
        this.id = id;
        this.url = url;
        this.deletable = deletable;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDeletable() {
        return deletable;
    }
}
