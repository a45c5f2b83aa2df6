/*
 * The signed-in user's info as the server sends it.
 */
package com.zendetor.job.bean;

public class UserInfoBean {
    private String kefuPhone;
    private int id;
    private int real_name_auth;

    public String getKefuPhone() {
        return kefuPhone;
    }

    public int getId() {
        return id;
    }

    /** 1 when the user has passed real-name authentication. */
    public int getReal_name_auth() {
        return real_name_auth;
    }
}
