/*
 * Starts a WeChat payment: sends the server-signed order as a PayReq through the WeChat OpenSDK,
 * registered with the app's WeChat app id. WeChat answers in wxapi.WXPayEntryActivity.
 */
package com.zendetor.job.utils.wechat;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zendetor.job.JobApp;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.JDToastUtils;
import com.zendetor.job.utils.LogUtils;

public class WeChatUtils {

    public static void wxPay(String appid, String partnerid, String prepayid, String noncestr,
                             String timestamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(JobApp.instance, SystemConst.getWechatAppId());
        api.registerApp(SystemConst.getWechatAppId());
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        if (!api.sendReq(req)) {
            LogUtils.e("wxPay: WeChat did not take the pay request");
            JDToastUtils.Companion.showCenterToast("未能打开微信支付");
        }
    }
}
