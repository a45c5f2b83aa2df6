/*
 * Handles WeChat SDK responses for this package: pay results are logged and shown in a toast, and
 * a success also posts WechatPaySuccessEvent on LiveEventBus. onCreate creates the API object that
 * onNewIntent reuses. Each intent goes through handleIntent, which calls back onReq or onResp, and
 * onResp closes the activity after every response.
 */
package com.zendetor.job.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.WechatPaySuccessEvent;
import com.zendetor.job.utils.JDToastUtils;
import com.zendetor.job.utils.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "app_id");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses other than pay show nothing and just close the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Three outcomes are handled. ERR_OK toasts success and posts the event, and ERR_COMM
            // toasts an error. Every other code shows the cancelled toast and logs the code and
            // errStr.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                LogUtils.v("----------WX Pay -----------success");
                JDToastUtils.Companion.showCenterToast("支付成功");
                LiveEventBus.get(WechatPaySuccessEvent.class).post(new WechatPaySuccessEvent());
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                JDToastUtils.Companion.showCenterToast("支付异常");
                LogUtils.v("----------WX Pay -----------支付异常=====" + resp.errCode + "---resp--" + resp.errStr);
            } else {
                LogUtils.v("----------WX Pay -----------支付失败" + resp.errCode + "---resp--" + resp.errStr);
                JDToastUtils.Companion.showCenterToast("支付已取消");
            }
        }
        // Runs for every response, so the activity never stays on screen after the result.
        finish();
    }
}
