/*
 * Posted when the user answers a WeChat-exchange request in a chat; carries the message's id.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class AcceptJDExchangeWechatEvent implements LiveEvent {
    public final int msgId;

    public AcceptJDExchangeWechatEvent(int msgId) {
        this.msgId = msgId;
    }
}
