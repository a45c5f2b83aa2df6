/*
 * A code with its display value.
 */
package com.zendetor.job.bean;

public class CodeValueBean {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
