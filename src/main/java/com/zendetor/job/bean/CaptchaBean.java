/*
 * The server's answer to a passed smart captcha.
 */
package com.zendetor.job.bean;

public class CaptchaBean {
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }
}
