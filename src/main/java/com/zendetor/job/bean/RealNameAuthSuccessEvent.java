/*
 * Posted when real-name authentication succeeds; subscribers react to its type alone.
 */
package com.zendetor.job.bean;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class RealNameAuthSuccessEvent implements LiveEvent {
}
