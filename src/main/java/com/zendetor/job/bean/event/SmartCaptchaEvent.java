/*
 * Posted when the smart captcha passed; carries the server's captcha answer.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class SmartCaptchaEvent implements LiveEvent {
    public final String captcha;

    public SmartCaptchaEvent(String captcha) {
        this.captcha = captcha;
    }
}
