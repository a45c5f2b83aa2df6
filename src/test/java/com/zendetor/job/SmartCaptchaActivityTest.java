/*
 * Drives the captcha screen through the JavaScript interface object registered as "jsBridge" on
 * its WebView, feeding it the strings the page would pass. open() subscribes to SmartCaptchaEvent
 * before building the activity, so each posted event lands in the events list. Each test then
 * calls getData and waits on either that list or the view model's captcha LiveData. An answer
 * string carries a ticket and a rand value joined by "--,--", and "close" is handled as its own
 * case.
 */
package com.zendetor.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.ui.MainViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The captcha page answers through jsBridge.getData, as smart_captcha.html calls it. */
@RunWith(RobolectricTestRunner.class)
public class SmartCaptchaActivityTest {
    private SmartCaptchaActivity activity;
    private SmartCaptchaActivity.JsBridge bridge;
    private final List<SmartCaptchaEvent> events = new ArrayList<>();

    @Before
    public void open() {
        AppRun.startServer();
        // Subscribing before setup means no event posted while the screen starts is missed, and
        // observeForever needs no lifecycle owner.
        LiveEventBus.get(SmartCaptchaEvent.class).observeForever(events::add);
        activity = Robolectric.buildActivity(SmartCaptchaActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // Checks that the bundled asset page is what loaded before the bridge is taken from the
        // same WebView.
        assertEquals("file:///android_asset/smart_captcha.html", shadowOf(webView).getLastLoadedUrl());
        bridge = (SmartCaptchaActivity.JsBridge) shadowOf(webView).getJavascriptInterface("jsBridge");
    }

    @Test
    public void passedCaptchaIsVerifiedAndPosted() {
        bridge.getData("ticket-1--,--rand-1");
        AppRun.await(() -> !events.isEmpty());
        assertEquals(1, events.size());
        assertEquals(32, events.get(0).captcha.length());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeEndsTheScreenWithoutAnswer() {
        bridge.getData("close");
        AppRun.await(() -> false);
        assertTrue(events.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyRandstrIsRefusedByTheServer() {
        // The rand value after the separator is blank, so the server answers with failure and the
        // screen is expected to stay open.
        bridge.getData("ticket-1--,-- ");
        // Going through the activity's ViewModelProvider gives the MainViewModel stored for this
        // activity, whose captcha LiveData the bridge call fills.
        MutableLiveData<Resource> answer = new ViewModelProvider(activity).get(MainViewModel.class).getCaptchaTencentLiveData();
        AppRun.await(() -> answer.getValue() != null);
        assertEquals(Resource.FAILURE, answer.getValue().state);
        assertFalse(activity.isFinishing());
    }
}
