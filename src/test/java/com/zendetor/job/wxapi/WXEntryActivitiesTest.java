/*
 * Robolectric tests that drive the app's WeChat callback activities by starting them with the
 * Intent WeChat would send. fromWechat builds that Intent from a response's bundle plus WeChat's
 * message header extras. The tests then observe LiveEventBus. Six pay entry activities from
 * different packages must post a WechatPaySuccessEvent only for ERR_OK, and must finish for every
 * code. The obnelio login entry must post the login code in a WechatRespEvent.
 */
package com.zendetor.job.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zendetor.job.AppRun;
import com.zendetor.job.bean.event.WechatPaySuccessEvent;
import com.zendetor.job.bean.event.WechatRespEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** WeChat starts these screens with its response; here its part is the Intent it sends. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivitiesTest {
    /**
     * Six pay entry classes; each one is run with every error code in the test below.
     */
    private static final List<Class<? extends Activity>> PAY_ENTRIES = Arrays.asList(
            com.zendetor.job.wxapi.WXPayEntryActivity.class, com.cynonix.app.wxapi.WXPayEntryActivity.class,
            com.dallavex.rc.wxapi.WXPayEntryActivity.class, com.obnelio.rc.wxapi.WXPayEntryActivity.class,
            com.prisatro.job.wxapi.WXPayEntryActivity.class, com.telvolio.kcdkfss.wxapi.WXPayEntryActivity.class);

    /** The Intent WeChat sends back: the response's bundle with WeChat's message headers. */
    static Intent fromWechat(BaseResp resp) {
        Bundle bundle = new Bundle();
        // Writes the response's fields into the bundle, which then becomes the Intent's extras.
        resp.toBundle(bundle);
        Intent intent = new Intent().putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", "weixin://sendresp");
        intent.putExtra("_mmessage_sdkVersion", 0);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum comes from a.a over the same content, SDK version and package given in the
        // three extras above.
        intent.putExtra("_mmessage_checksum", a.a("weixin://sendresp", 0, "com.tencent.mm"));
        return intent;
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A fixed prepayId so the response carries one; the test checks only whether an event is
        // posted.
        resp.prepayId = "prepay-1";
        return resp;
    }

    @Test
    public void eachPayEntryPostsSuccessOnlyForASuccessfulPayment() {
        List<WechatPaySuccessEvent> events = new ArrayList<>();
        // This observer stays attached across all 18 activity launches, so events accumulates.
        // Each case therefore compares against the count taken just before it.
        LiveEventBus.get(WechatPaySuccessEvent.class).observeForever(events::add);
        for (Class<? extends Activity> entry : PAY_ENTRIES) {
            for (int errCode : new int[] {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL}) {
                // Example: after the first entry's ERR_OK the size is 1, and its ERR_COMM and
                // ERR_USER_CANCEL cases must still leave it at 1.
                int before = events.size();
                Activity activity = Robolectric.buildActivity(entry, fromWechat(pay(errCode))).setup().get();
                // Failure codes post nothing, so unlike the login test there is no event count to
                // wait on; the condition is already true.
                AppRun.await(() -> true);
                // The message names the entry and code, so a failure shows which of the 18 cases
                // broke.
                assertEquals(entry + " " + errCode, errCode == BaseResp.ErrCode.ERR_OK ? before + 1 : before, events.size());
                // Every code, success or not, must close the screen.
                assertTrue(entry.getName(), activity.isFinishing());
            }
        }
    }

    @Test
    public void loginEntryPostsTheLoginCode() {
        List<WechatRespEvent> events = new ArrayList<>();
        LiveEventBus.get(WechatRespEvent.class).observeForever(events::add);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "login-code-7";
        Activity activity = Robolectric.buildActivity(com.obnelio.rc.wxapi.WXEntryActivity.class, fromWechat(resp))
                .setup().get();
        // The login event may be posted after setup returns, so the test waits until one is seen.
        AppRun.await(() -> !events.isEmpty());
        assertEquals("login-code-7", events.get(0).getCode());
        assertTrue(activity.isFinishing());
    }
}
