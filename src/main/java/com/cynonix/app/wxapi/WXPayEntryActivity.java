/*
 * Receives the result that the WeChat SDK sends back to the app and reports a successful payment
 * to the rest of the app. The API object created in onCreate is reused by onNewIntent, so onCreate
 * must run first. Both pass their intent to handleIntent, which calls back onReq or onResp on this
 * activity, and onResp closes the screen.
 */
package com.cynonix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.bean.event.WechatPaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.api = WXAPIFactory.createWXAPI(this, "app_id");
        this.api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        // Only a pay response with ERR_OK posts the success event; cancelled or failed payments
        // just close the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
           LiveEventBus.get(WechatPaySuccessEvent.class).post(new WechatPaySuccessEvent());
        }
        // Runs for every response type, so the activity never stays open after the SDK callback.
        finish();
    }
}
