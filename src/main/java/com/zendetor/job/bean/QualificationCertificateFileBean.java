/*
 * Holds the metadata of one stored file, with plain getters and setters and no logic or checks.
 * The fields cover the bucket, name, extension, MIME type, hash, file path, URL, size, dimensions,
 * owner id and timestamps.
 */
package com.zendetor.job.bean;

public class QualificationCertificateFileBean {


    private String bucket;
    /**
     * Timestamps are kept as raw strings, and nothing in this class parses or validates their
     * format.
     */
    private String createdAt;
    /**
     * Declared as Object, like height, size and width, so any value type can be stored here.
     * Callers must check the runtime type before casting.
     */
    private Object deletedAt;
    private String ext;
    /**
     * file and url are separate strings, and nothing here derives one from the other.
     */
    private String file;
    private String hash;
    private Object height;
    /**
     * A boxed Integer, like userId, so it stays null when unset and needs a null check before
     * unboxing.
     */
    private Integer id;
    private String mime;
    private String name;
    private Object size;
    private String updatedAt;
    private String url;
    private Integer userId;
    private Object width;

    public String getBucket() {
        return bucket;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public String getExt() {
        return ext;
    }

    public String getFile() {
        return file;
    }

    public String getHash() {
        return hash;
    }

    public Object getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    public String getMime() {
        return mime;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns whatever was last set, including null, with no conversion to a number.
     */
    public Object getSize() {
        return size;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserId() {
        return userId;
    }

    public Object getWidth() {
        return width;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setWidth(Object width) {
        this.width = width;
    }
}
