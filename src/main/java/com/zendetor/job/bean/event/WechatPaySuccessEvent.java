/*
 * A fieldless event; subscribers react only to its type arriving on LiveEventBus.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class WechatPaySuccessEvent implements LiveEvent {
}
