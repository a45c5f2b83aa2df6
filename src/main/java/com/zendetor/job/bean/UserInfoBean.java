/*
 * The signed-in user's info as the server sends it.
 */
package com.zendetor.job.bean;

public class UserInfoBean {
    private String kefuPhone;

    public String getKefuPhone() {
        return kefuPhone;
    }
}
