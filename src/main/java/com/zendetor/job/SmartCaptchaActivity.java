/*
 * Shows a half-height, dialog-style screen that runs a captcha page in a WebView and hands the
 * verified result to the rest of the app. The page reports back through the jsBridge object. A
 * close message finishes the screen; otherwise a ticket and a random string go to the view model's
 * captchaTencent call. When that live data yields a CaptchaBean, its captcha value is posted as a
 * SmartCaptchaEvent and the screen closes.
 */
package com.zendetor.job;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.event.SmartCaptchaEvent;
import com.zendetor.job.databinding.ActivitySmartCaptchaBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

import java.util.HashMap;

public class SmartCaptchaActivity extends BaseActivity<MainViewModel, ActivitySmartCaptchaBinding> {

    /**
     * The context must be an Activity, because the cast used for the bottom slide animation fails
     * for any other context.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, SmartCaptchaActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public ActivitySmartCaptchaBinding getViewBinding() {
        return ActivitySmartCaptchaBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogHalfUI();

        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webSettings.setJavaScriptEnabled(true);
        // Registered before loadUrl so the page script can find jsBridge once the page runs.
        binding.webview.addJavascriptInterface(new JsBridge(), "jsBridge");
        binding.webview.loadUrl("file:///android_asset/smart_captcha.html");
        // Results of captchaTencent arrive here and are observed for this activity's lifecycle.
        mViewModel.getCaptchaTencentLiveData().observe(this, this::handleCaptchaData);
    }

    private void handleCaptchaData(Resource resource) {
        resource.handler(new OnCallback<CaptchaBean>() {
            @Override
            public void onSuccess(CaptchaBean data) {
                LogUtils.v("data.getCaptcha() ： " + data.getCaptcha());
                LiveEventBus.get(SmartCaptchaEvent.class).post(new SmartCaptchaEvent(data.getCaptcha()));
                finish();
            }
        });
    }


    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }

    public class JsBridge {
        // 提供给前端调用的方法
        @JavascriptInterface
        public void getData(String data) {
            LogUtils.v("---------data : " + data);
            // A message that mentions close and has no "--,--" separator ends the screen.
            // Otherwise a message such as "abc--,--xyz" splits into ticket abc and randstr xyz.
            if (!data.contains("--,--") && data.contains("close")) {
                finish();
                return;
            }
            String[] result = data.split("--,--");
            HashMap<String, Object> params = new HashMap<>();
            params.put("ticket", result[0]);
            params.put("randstr", result[1]);
            // 智能验证
            mViewModel.captchaTencent(params);
        }
    }
}
