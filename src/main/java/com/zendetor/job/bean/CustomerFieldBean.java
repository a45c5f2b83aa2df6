/*
 * A resume field the server defines (key, display name); value is filled in from the resume.
 */
package com.zendetor.job.bean;

public class CustomerFieldBean {
    private String key;
    private String name;
    private String value;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
